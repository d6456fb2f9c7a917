/*
 * Compose side effect that, while the navigateToLoadContractError flag is true, passes the state's
 * contractId and canReloadContract to the navigation callback.
 */
package com.alveno.portal.feature.signdoc.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
internal fun navigateToLoadContractError(
    uiState: State<DocsListUiState>,
    navigateToLoadContractError: (String, Boolean) -> Unit,
) {
    // Only a change of the flag restarts this effect, so changes to contractId alone never trigger
    // navigation again.
    LaunchedEffect(uiState.value.navigateToLoadContractError) {
        if (uiState.value.navigateToLoadContractError) {
            navigateToLoadContractError(
                uiState.value.contractId,
                uiState.value.canReloadContract,
            )
        }
    }
}
