/*
 * Passes a success text to the shared UI state through setPopupText.
 */
package com.alveno.portal.feature.references.ui

import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel

fun handleSuccessPopup(
    globalUIViewModel: CoreUiStateViewModel,
    referencesViewModel: ReferencesViewModel,
    successPopupText: String?
) {
    // A null text skips both calls.
    successPopupText?.let {
        globalUIViewModel.setPopupText(it)
        referencesViewModel.clearPopupMessages()
    }
}
