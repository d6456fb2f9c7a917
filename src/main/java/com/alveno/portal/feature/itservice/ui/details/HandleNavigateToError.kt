/*
 * Runs a pending navigation to the server error screen, then resets the flag and dialog title so
 * the same state doesn't navigate again.
 */
package com.alveno.portal.feature.itservice.ui.details

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal fun handleNavigateToError(
    navigateToError500: () -> Unit,
    viewModel: RequestDetailsViewModel,
    uiState: State<RequestDetailsUIState>
) {
    if (uiState.value.navigateToError500) {
        navigateToError500()
        viewModel.uiState.update { it.copy(errorDialogTitle = null, navigateToError500 = false) }
    }
}
