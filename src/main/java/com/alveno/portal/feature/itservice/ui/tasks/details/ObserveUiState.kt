package com.alveno.portal.feature.itservice.ui.tasks.details

import androidx.compose.runtime.State

/**
 * navigateBack is accepted but never invoked; the body only reads the state.
 */
suspend fun observeUiState(
    navigateBack: () -> Unit,
    uiState: State<TaskDetailsUIState>
) {
    // Only reads the current state; no navigation is triggered here
    uiState.value
}
