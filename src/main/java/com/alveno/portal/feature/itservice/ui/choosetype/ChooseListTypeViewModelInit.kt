/*
 * Starts loading user info by turning the loader on, then launching the fetch in viewModelScope
 * with onSuccess as its callback.
 */
package com.alveno.portal.feature.itservice.ui.choosetype

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

internal fun ChooseListTypeViewModel.loadUserInfo() {
    mutableUiState.update {
        it.copy(showLoader = true)
    }
    getUserInfo.execute(
        scope = viewModelScope,
        callback = this::onSuccess,
    )
}
