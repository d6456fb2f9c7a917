package com.alveno.portal.feature.references.ui

import app.globalstate.GlobalEventsViewModel

fun handleWarningPopup(
    globalUIViewModel: GlobalEventsViewModel,
    referencesViewModel: ReferencesViewModel,
    warningPopupText: String?
) {
    // A null text does nothing; otherwise the popup is shown and the messages cleared so it is not
    // repeated.
    warningPopupText?.let {
        globalUIViewModel.showWarningPopup(it)
        referencesViewModel.clearPopupMessages()
    }
}
