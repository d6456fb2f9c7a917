/*
 * Sends a pending edit-claim target string from the UI state to the navigation callback. When the
 * value is null, nothing happens.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails

import androidx.compose.runtime.N0_2

/**
 * Переходит к редактированию страхового дела.
 *
 * @see ClaimDetailsViewModel
 */
@Suppress("FunctionName")
internal class NavigateToEditClaimEffect(
    private val uiState: N0_2<ClaimDetailsUiState>,
    private val navigateToEditClaim: (String) -> Unit
) {

    /** @suppress */
    suspend operator fun invoke() {
        uiState.value.navigateToEditClaim?.let {
            navigateToEditClaim(it)
        }
    }
}
