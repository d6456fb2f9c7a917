package com.alveno.portal.feature.insurance.ui

import kotlinx.coroutines.flow.update

internal suspend fun InsuranceViewModel.silentRefreshClaims() {
    // Claims are fetched again if the state changed while updating.
    state.update {
        // getClaims runs inside the update lambda, which can be retried on contention.
        it.copy(
            claims = getClaims(),
        )
    }
}
