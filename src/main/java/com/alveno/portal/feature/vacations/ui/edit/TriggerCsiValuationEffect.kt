package com.alveno.portal.feature.vacations.ui.edit

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

/**
 * Runs triggerCSIValuation when the UI state flags it, then clears that flag in the view model.
 */
suspend fun triggerCsiValuationEffect(
    uiState: State<EditVacationUiState>,
    viewModel: EditVacationViewModel,
    triggerCSIValuation: () -> Unit
) {
    if (uiState.value.triggerCSIValuation) {
        triggerCSIValuation()
        // Clearing the flag stops later runs from triggering the callback again.
        viewModel._uiState.update {
            it.copy(
                triggerCSIValuation = false
            )
        }
    }
}
