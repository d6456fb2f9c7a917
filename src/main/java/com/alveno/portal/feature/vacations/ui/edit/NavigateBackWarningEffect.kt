/*
 * Pushes the edit screen's navigate-back warning flag into the global events view model.
 */
package com.alveno.portal.feature.vacations.ui.edit

import androidx.compose.runtime.State
import app.globalstate.GlobalEventsViewModel

suspend fun navigateBackWarningEffect(
    uiState: State<EditVacationUiState>,
    globalUIViewModel: GlobalEventsViewModel
) {
    // Reads the state value once per call.
    globalUIViewModel.setNeedToShowNavigateBackWarning(uiState.value.needToShowNavigateBackWarning)
}
