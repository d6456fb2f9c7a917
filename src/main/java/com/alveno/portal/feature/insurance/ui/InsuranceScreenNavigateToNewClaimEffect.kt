/*
 * Acts as a suspend (CoroutineScope) -> Unit block that reads the navigateToNewClaim flag from
 * Compose state each time it is called.
 */
package com.alveno.portal.feature.insurance.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Opens the new-claim screen once requested by the state, then clears the request.
internal class InsuranceScreenNavigateToNewClaimEffect(
    private val navigateToNewClaim: () -> Unit,
    private val viewModel: InsuranceViewModel,
    private val uiState: State<InsuranceUIState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uiState.value.navigateToNewClaim) {
            navigateToNewClaim.invoke()
            // Resetting after navigating keeps a repeated call from navigating twice for one
            // request; update applies the copy atomically.
            viewModel.state.update { it.copy(navigateToNewClaim = false) }
        }
    }
}
