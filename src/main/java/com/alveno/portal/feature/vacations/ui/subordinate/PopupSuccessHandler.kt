/*
 * Shows a success popup for non-null text, then resets popupTextResId to 0 in the vacations state;
 * null text changes nothing.
 */
package com.alveno.portal.feature.vacations.ui.subordinate

import app.globalstate.GlobalEventsViewModel
import kotlinx.coroutines.flow.update

internal fun showPopupAndClear(
    popupText: String?,
    globalUIViewModel: GlobalEventsViewModel,
    subordinateVacationsViewModel: SubordinateVacationsViewModel
) {
    if (popupText != null) {
        globalUIViewModel.showSuccessPopup(text = popupText)
        subordinateVacationsViewModel._uiState.update { it.copy(popupTextResId = 0) }
    }
}
