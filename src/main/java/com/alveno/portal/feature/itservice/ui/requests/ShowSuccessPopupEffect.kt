/*
 * Shows a non-null success text through the global events popup and then calls clearMessages; a
 * null text does nothing.
 */
package com.alveno.portal.feature.itservice.ui.requests

import app.globalstate.GlobalEventsViewModel

internal fun RequestsListViewModel.showSuccessPopupEffect(
    successPopupText: String?,
    globalUIViewModel: GlobalEventsViewModel,
) {
    if (successPopupText != null) {
        globalUIViewModel.showSuccessPopup(successPopupText)
        clearMessages()
    }
}
