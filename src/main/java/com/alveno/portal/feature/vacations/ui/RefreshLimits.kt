/*
 * Reloads limits for all stored positions into the view model, then republishes the limits for
 * whichever position index the state already has selected.
 */
package com.alveno.portal.feature.vacations.ui

import kotlinx.coroutines.flow.update

internal suspend fun VacationsViewModel.launchRefreshLimits() {
    limitsByPosition = loadLimits(positions = positions)
    _uiState.update {
        it.copy(
            showManagerTabs = showManagerTabs,
            limits = selectedPositionLimits(selectedPositionIndex = it.selectedPositionIndex),
        )
    }
}
