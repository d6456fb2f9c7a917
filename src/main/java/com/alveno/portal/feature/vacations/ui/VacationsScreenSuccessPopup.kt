/*
 * Forwards pending success text to the global popup, then acknowledges it.
 */
package com.alveno.portal.feature.vacations.ui

import app.globalstate.GlobalEventsViewModel

suspend fun vacationsScreenSuccessPopup(
    successPopupText: String?,
    globalUIViewModel: GlobalEventsViewModel,
    vacationsViewModel: VacationsViewModel
) {
    // Null text skips both calls.
    successPopupText?.let {
        globalUIViewModel.showSuccessPopup(it)
        vacationsViewModel.onPopupShown()
    }
}
