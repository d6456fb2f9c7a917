/*
 * Calls navigateToApp when the error state's navigateToApp flag becomes true, keying the effect on
 * that flag.
 */
package com.alveno.portal.ui.linkdispatcher.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
fun ErrorScreenNavigateAppEffect(
    navigateToApp: () -> Unit,
    uiState: State<ErrorUiState>
) {
    LaunchedEffect(uiState.value.navigateToApp) {
        if (uiState.value.navigateToApp) {
            navigateToApp()
        }
    }
}
