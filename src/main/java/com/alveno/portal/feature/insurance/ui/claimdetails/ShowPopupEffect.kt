package com.alveno.portal.feature.insurance.ui.claimdetails

import app.globalstate.GlobalEventsViewModel
import kotlinx.coroutines.flow.update

/**
 * Показывает уведомление об успехе и сбрасывает его текст в состоянии.
 *
 * @see ClaimDetailsViewModel
 */
@Suppress("FunctionName")
internal class ShowPopupEffect(
    private val popupText: String?,
    private val globalUIViewModel: GlobalEventsViewModel,
    private val viewModel: ClaimDetailsViewModel
) {

    /** @suppress */
    suspend operator fun invoke() {
        // Uses the text captured at construction, not a fresh read of the state.
        if (popupText != null) {
            globalUIViewModel.showSuccessPopup(popupText)
            // After the popup is shown, the text id in the state is set to null.
            viewModel.stateFlow.update { it.copy(popupTextResId = null) }
        }
    }
}
