/*
 * Sends a pending load-claim error id from the UI state to the navigation callback. When the id is
 * null, nothing is sent.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails

import androidx.compose.runtime.N0_2

/**
 * Переходит к ошибке загрузки страхового дела.
 *
 * @see ClaimDetailsViewModel
 */
@Suppress("FunctionName")
internal class LoadClaimErrorEffect(
    private val uiState: N0_2<ClaimDetailsUiState>,
    private val navigateToLoadClaimError: (Int) -> Unit
) {

    /** @suppress */
    suspend operator fun invoke() {
        uiState.value.loadClaimErrorMessage?.let {
            navigateToLoadClaimError(it)
        }
    }
}
