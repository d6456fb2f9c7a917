/*
 * Opens the documents list when navigateToDocsList turns true, reading contractId from the state
 * at that moment.
 */
package com.alveno.portal.ui.linkdispatcher.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
fun ErrorScreenNavigateDocsEffect(
    navigateToDocsList: (String) -> Unit,
    uiState: State<ErrorUiState>
) {
    LaunchedEffect(uiState.value.navigateToDocsList) {
        if (uiState.value.navigateToDocsList) {
            navigateToDocsList(uiState.value.contractId)
        }
    }
}
