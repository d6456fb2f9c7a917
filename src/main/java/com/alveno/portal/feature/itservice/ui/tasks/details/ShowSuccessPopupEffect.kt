package com.alveno.portal.feature.itservice.ui.tasks.details

import app.globalstate.GlobalEventsViewModel

suspend fun showSuccessPopupEffect(
    successPopupText: String?,
    globalUIViewModel: GlobalEventsViewModel,
    viewModel: TaskDetailsViewModel
) {
    // A null text means nothing to show; clearing after showing keeps the popup from repeating.
    successPopupText?.let {
        globalUIViewModel.showSuccessPopup(it)
        viewModel.clearSuccessPopupText()
    }
}
