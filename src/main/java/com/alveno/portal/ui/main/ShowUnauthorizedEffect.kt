/*
 * Shows the unauthorized UI whenever showUnauthorizedUI is true in MainUIState, and leaves the
 * flag unchanged.
 */
package com.alveno.portal.ui.main

import androidx.compose.runtime.State

internal suspend fun showUnauthorizedEffect(
    showUnauthorizedUI: () -> Unit,
    uiState: State<MainUIState>
) {
    if (uiState.value.showUnauthorizedUI) {
        showUnauthorizedUI()
    }
}
