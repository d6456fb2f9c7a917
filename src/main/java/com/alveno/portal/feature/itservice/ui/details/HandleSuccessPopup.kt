/*
 * Hands a pending success message to the global events view model, then clears
 * successPopupTextResId in the details state so it shows once.
 */
package com.alveno.portal.feature.itservice.ui.details

import app.globalstate.GlobalEventsViewModel
import kotlinx.coroutines.flow.update

internal fun handleSuccessPopup(
    successPopupText: String?,
    globalUIViewModel: GlobalEventsViewModel,
    viewModel: RequestDetailsViewModel
) {
    if (successPopupText != null) {
        globalUIViewModel.showSuccessPopup(successPopupText)
        viewModel.uiState.update { it.copy(successPopupTextResId = null) }
    }
}
