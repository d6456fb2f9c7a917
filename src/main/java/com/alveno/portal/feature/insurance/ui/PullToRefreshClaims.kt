/*
 * Shows the pull-to-refresh loader, waits one second, and then replaces the claims in the state.
 * The finally block clears the loader even when getClaims throws or the coroutine is cancelled.
 */
package com.alveno.portal.feature.insurance.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun InsuranceViewModel.pullToRefreshClaims() {
    state.update {
        it.copy(
            showClaimsPullToRefreshLoader = true,
        )
    }

    delay(1000)

    try {
        // Claims are fetched again if the state changed while updating.
        state.update {
            it.copy(
                claims = getClaims(),
                showClaimsPullToRefreshLoader = false,
            )
        }
    } finally {
        state.update {
            it.copy(
                showClaimsPullToRefreshLoader = false,
            )
        }
    }
}
