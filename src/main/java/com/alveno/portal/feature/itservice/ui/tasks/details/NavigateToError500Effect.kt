/*
 * Runs the error-500 navigation once when the state asks for it, then clears the flag so the next
 * check does not navigate again.
 */
package com.alveno.portal.feature.itservice.ui.tasks.details

import androidx.compose.runtime.State

suspend fun navigateToError500Effect(
    navigateToError500: () -> Unit,
    viewModel: TaskDetailsViewModel,
    uiState: State<TaskDetailsUIState>
) {
    if (uiState.value.navigateToError500) {
        navigateToError500.invoke()
        viewModel.clearNavigateToErrorScreen()
    }
}
