/*
 * Copies the current needToShowNavigateBackWarning flag from the edit UI state into the global
 * events view model, whether true or false.
 */
package com.alveno.portal.feature.itservice.ui.edit

import androidx.compose.runtime.State
import app.globalstate.GlobalEventsViewModel

fun syncNavigateBackWarning(
    uiState: State<EditRequestUIState>,
    globalUIViewModel: GlobalEventsViewModel
) {
    val needToShowNavigateBackWarning = uiState.value.needToShowNavigateBackWarning
    globalUIViewModel.setNeedToShowNavigateBackWarning(needToShowNavigateBackWarning)
}
