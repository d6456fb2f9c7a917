/*
 * Shows a centered footer while collecting the view model's state, and calls one of two navigation
 * callbacks once the matching flag turns true.
 */
package com.alveno.portal.ui.linkdispatcher.checkauth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents

@Composable
fun CheckAuthStateScreen(
    navigateToMissingAuth: () -> Unit,
    navigateToAuthorizedFlow: () -> Unit,
    checkAuthViewModel: CheckAuthViewModel = hiltViewModel()
) {
    val uiState by checkAuthViewModel.uiState.collectAsStateWithLifecycle()
    CoreUiComponents.centeredFooter()
    // The effect is keyed on the flag, so it restarts only when the flag changes; a recomposition
    // with the same value does not navigate again.
    LaunchedEffect(uiState.navigateToMissingAuth) {
        if (uiState.navigateToMissingAuth) {
            navigateToMissingAuth()
        }
    }
    LaunchedEffect(uiState.proceedAuthorizedFlow) {
        if (uiState.proceedAuthorizedFlow) {
            navigateToAuthorizedFlow()
        }
    }
}
