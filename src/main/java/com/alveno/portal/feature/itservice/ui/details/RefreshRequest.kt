/*
 * Shows the pull-to-refresh loader, starts a reload and hides the loader a second later.
 */
package com.alveno.portal.feature.itservice.ui.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun RequestDetailsViewModel.refresh() {
    viewModelScope.launch {

        uiState.update { it.copy(showPullToRefreshLoader = true) }
        // This returns at once, since loadRequest launches its own coroutine.
        loadRequest()
        // Keeps the pull-to-refresh loader on screen for a second
        delay(1000)
        uiState.update { it.copy(showPullToRefreshLoader = false) }

    }
}
