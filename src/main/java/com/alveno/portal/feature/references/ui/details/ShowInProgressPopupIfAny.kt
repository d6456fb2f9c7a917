/*
 * When text is given, shows it as a global in-progress popup and then calls clearErrorState on the
 * details view model; null text skips both steps.
 */
package com.alveno.portal.feature.references.ui.details

import app.globalstate.GlobalEventsViewModel

internal suspend fun showInProgressPopupIfAny(
    inProgressPopupText: String?,
    globalUIViewModel: GlobalEventsViewModel,
    viewModel: ReferenceDetailsViewModel
) {
    inProgressPopupText?.let {
        globalUIViewModel.showInProgressPopup(it)

        viewModel.clearErrorState()
    }
}
