/*
 * Compose side effect that calls the navigation callback when the state's navigateToApp flag is
 * true.
 */
package com.alveno.portal.feature.signdoc.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
internal fun navigateToApp(
    uiState: State<DocsListUiState>,
    navigateToApp: () -> Unit,
) {
    // Keyed on the flag, so the effect restarts only when the flag changes, and a false value does
    // nothing.
    LaunchedEffect(uiState.value.navigateToApp) {
        if (uiState.value.navigateToApp) {
            navigateToApp()
        }
    }
}
