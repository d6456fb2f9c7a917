/*
 * Shows the approved success popup only when it is requested, a document is present and
 * DocumentUtils reports that document as on approval; only then is onSignedOrApprovedPopupShown
 * called.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import app.liveevent.DocumentUIModel
import app.liveevent.DocumentUtils
import app.globalstate.GlobalEventsViewModel

fun showSignedOrApprovedPopupIfNeeded(
    showSignedOrApprovedPopup: Boolean,
    document: DocumentUIModel?,
    globalUIViewModel: GlobalEventsViewModel,
    approvedPopupText: String?,
    onSignedOrApprovedPopupShown: () -> Unit
) {
    if (showSignedOrApprovedPopup) {
        document?.let {
            if (DocumentUtils.isOnApproval(it)) {
                globalUIViewModel.showSuccessPopup(approvedPopupText)
                onSignedOrApprovedPopupShown()
            }
        }
    }
}
