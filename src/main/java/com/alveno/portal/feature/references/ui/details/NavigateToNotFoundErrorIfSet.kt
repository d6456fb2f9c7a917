/*
 * Navigates to the not-found error screen when the UI state flag is set. It then resets that flag
 * to false in the view model's mutable state, which makes the navigation a one-time event.
 */
package com.alveno.portal.feature.references.ui.details

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal suspend fun navigateToNotFoundErrorIfSet(
    navigateToNotFoundError: () -> Unit,
    viewModel: ReferenceDetailsViewModel,
    uiState: State<ReferenceDetailsUiState>
) {
    if (uiState.value.navigateToNotFoundError) {
        navigateToNotFoundError()

        // Consume the event so navigation happens only once
        viewModel.mutableState.update { state ->
            state.copy(navigateToNotFoundError = false)
        }
    }
}
