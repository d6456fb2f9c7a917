/*
 * Shows the notified success popup when it is requested and then calls
 * onSupportNotifiedPopupShown; when it is not requested, neither happens.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import app.globalstate.GlobalEventsViewModel

fun showSupportNotifiedPopupIfNeeded(
    showSupportNotifiedPopup: Boolean,
    globalUIViewModel: GlobalEventsViewModel,
    notifiedPopupText: String?,
    onSupportNotifiedPopupShown: () -> Unit
) {
    if (showSupportNotifiedPopup) {
        globalUIViewModel.showSuccessPopup(notifiedPopupText)
        onSupportNotifiedPopupShown()
    }
}
