/*
 * Calls the back navigation callback when the global events state asks for it, then writes a
 * timestamp of 0 into that state.
 */
package com.alveno.portal.ui.main

import androidx.compose.runtime.State
import app.globalstate.GlobalEventsUiState
import app.globalstate.GlobalEventsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun navigateBackEffect(
    navigateBack: () -> Unit,
    globalUIViewModel: GlobalEventsViewModel,
    globalEventsUIState: State<GlobalEventsUiState>
) {
    if (globalEventsUIState.value.navigateBack) {
        navigateBack()

        // The update copies the current state with timestamp set to 0L and keeps every other field
        // as it was.
        globalUIViewModel.globalEventsState.update {
            it.copy(timestamp = 0L)
        }
    }
}
