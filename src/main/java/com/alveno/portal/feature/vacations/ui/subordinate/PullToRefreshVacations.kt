/*
 * Shows the pull-to-refresh loader, waits one second, then hides it and stores reloaded vacations
 * in one state update.
 */
package com.alveno.portal.feature.vacations.ui.subordinate

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun SubordinateVacationsViewModel.pullToRefreshVacations() {
    _uiState.update { it.copy(showVacationsPullToRefreshLoader = true) }
    delay(1000)
    _uiState.update { it.copy(showVacationsPullToRefreshLoader = false, vacations = getVacations()) }
}
