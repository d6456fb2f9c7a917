/*
 * Passes a non-null success text to the global popup, then clears it in the details ViewModel so
 * it is shown only once.
 */
package com.alveno.portal.feature.itservice.ui.tasks.details

import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel

suspend fun showSuccessPopupEffect(
    successPopupText: String?,
    globalUIViewModel: CoreUiStateViewModel,
    viewModel: TaskDetailsViewModel
) {
    successPopupText?.let {
        globalUIViewModel.setPopupText(it)
        viewModel.clearSuccessPopupText()
    }
}
