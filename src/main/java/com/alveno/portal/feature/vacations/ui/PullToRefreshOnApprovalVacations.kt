/*
 * Shows the on-approval pull-to-refresh spinner and waits one second. It then replaces the
 * on-approval list with a fresh fetch and hides the spinner in the same update.
 */
package com.alveno.portal.feature.vacations.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun VacationsViewModel.launchPullToRefreshOnApprovalVacations() {
    _uiState.update {
        it.copy(
            showApprovalVacationsPullToRefreshLoader = true,
        )
    }
    delay(1000L)
    _uiState.update {
        it.copy(
            showApprovalVacationsPullToRefreshLoader = false,
            onApprovalVacations = getOnApprovalVacations(),
        )
    }
}
