package com.alveno.portal.feature.references.ui

import app.globalstate.GlobalEventsViewModel

fun handleSuccessPopup(
    globalUIViewModel: GlobalEventsViewModel,
    referencesViewModel: ReferencesViewModel,
    successPopupText: String?
) {
    // A null text does nothing; otherwise the popup is shown once and the messages cleared so it
    // is not shown again.
    successPopupText?.let {
        globalUIViewModel.showSuccessPopup(it)
        referencesViewModel.clearPopupMessages()
    }
}
