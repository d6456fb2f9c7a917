/*
 * Forwards pending warning text to the global popup, then acknowledges it.
 */
package com.alveno.portal.feature.vacations.ui

import app.globalstate.GlobalEventsViewModel

suspend fun vacationsScreenWarningPopup(
    warningPopupText: String?,
    globalUIViewModel: GlobalEventsViewModel,
    vacationsViewModel: VacationsViewModel
) {
    warningPopupText?.let {
        globalUIViewModel.showWarningPopup(it)
        // Runs only after showWarningPopup has returned.
        vacationsViewModel.onPopupShown()
    }
}
