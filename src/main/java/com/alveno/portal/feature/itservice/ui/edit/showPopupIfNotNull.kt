/*
 * Shows a success popup with the given text; null text shows nothing.
 */
package com.alveno.portal.feature.itservice.ui.edit

import app.globalstate.GlobalEventsViewModel

fun showPopupIfNotNull(popupText: String?, globalUIViewModel: GlobalEventsViewModel) {
    if (popupText != null) globalUIViewModel.showSuccessPopup(popupText)
}
