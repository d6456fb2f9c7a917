/*
 * Shows a non-null success text through the shared UI view model's setPopupText, then resets the
 * tasks view model; a null text does nothing.
 */
package com.alveno.portal.feature.itservice.ui.tasks

import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel

internal fun showSuccessPopupAndReset(
    successPopupText: String?,
    globalUIViewModel: CoreUiStateViewModel,
    tasksViewModel: TasksViewModel
) {
    if (successPopupText != null) {
        globalUIViewModel.setPopupText(successPopupText)
        tasksViewModel.resetState()
    }
}
