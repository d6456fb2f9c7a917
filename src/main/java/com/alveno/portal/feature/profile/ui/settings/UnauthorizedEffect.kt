/*
 * Calls showUnauthorizedUI once the state's flag becomes true.
 */
package com.alveno.portal.feature.profile.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
fun UnauthorizedEffect(
    uiState: State<SettingsUIState>,
    showUnauthorizedUI: () -> Unit
) {
    // Keyed on the flag, so it reruns only when the flag changes, not on every recomposition.
    LaunchedEffect(uiState.value.showUnauthorizedUI) {
        if (uiState.value.showUnauthorizedUI) showUnauthorizedUI()
    }
}
