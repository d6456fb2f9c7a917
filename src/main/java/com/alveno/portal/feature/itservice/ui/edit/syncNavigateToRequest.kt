/*
 * Navigates with the pending navigateToRequest value, then resets it to null in the view model so
 * later state reads don't repeat it.
 */
package com.alveno.portal.feature.itservice.ui.edit

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

fun syncNavigateToRequest(
    uiState: State<EditRequestUIState>,
    navigateToRequest: (String) -> Unit,
    viewModel: EditRequestViewModel
) {
    uiState.value.navigateToRequest?.also {
        navigateToRequest(it)
        viewModel.mutableState.update { it.copy(navigateToRequest = null) }
    }
}
