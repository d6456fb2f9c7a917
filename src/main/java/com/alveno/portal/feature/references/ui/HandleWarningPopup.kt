/*
 * Passes a warning text to the shared UI state via setPopupMessage, not setPopupText.
 */
package com.alveno.portal.feature.references.ui

import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel

fun handleWarningPopup(
    globalUIViewModel: CoreUiStateViewModel,
    referencesViewModel: ReferencesViewModel,
    warningPopupText: String?
) {
    // A null text skips both calls.
    warningPopupText?.let {
        globalUIViewModel.setPopupMessage(it)
        referencesViewModel.clearPopupMessages()
    }
}
