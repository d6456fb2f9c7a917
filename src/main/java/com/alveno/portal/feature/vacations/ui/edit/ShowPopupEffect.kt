/*
 * Shows popupText as a global success popup, and shows nothing when it is null.
 */
package com.alveno.portal.feature.vacations.ui.edit

import app.globalstate.GlobalEventsViewModel

suspend fun showPopupEffect(
    popupText: String?,
    globalUIViewModel: GlobalEventsViewModel,
) {
    popupText?.let { text ->
        globalUIViewModel.showSuccessPopup(text)
    }
}
