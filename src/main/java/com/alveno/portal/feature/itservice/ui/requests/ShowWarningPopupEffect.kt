/*
 * Shows a non-null warning text through the global events popup and then calls clearMessages on
 * the view model; a null text does nothing.
 */
package com.alveno.portal.feature.itservice.ui.requests

import app.globalstate.GlobalEventsViewModel

/**
 * Эффект для отображения popup с предупреждением
 */
internal fun RequestsListViewModel.showWarningPopupEffect(
    warningPopupText: String?,
    globalUIViewModel: GlobalEventsViewModel,
) {
    if (warningPopupText != null) {
        globalUIViewModel.showWarningPopup(warningPopupText)
        clearMessages()
    }
}
