/*
 * Shows the vacations pull-to-refresh spinner and holds it for one second. It then hides the
 * spinner while storing a freshly fetched vacation list.
 */
package com.alveno.portal.feature.vacations.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun VacationsViewModel.launchPullToRefreshVacations() {
    _uiState.update {
        it.copy(
            showVacationsPullToRefreshLoader = true,
        )
    }
    delay(1000L)
    _uiState.update {
        it.copy(
            showVacationsPullToRefreshLoader = false,
            vacations = getVacations(),
        )
    }
}
