/*
 * Loads what the vacations screen needs on first show. User roles decide whether manager tabs
 * appear. Active positions and their limits are then fetched and stored on the view model, and a
 * single state update publishes them with the loader hidden.
 */
package com.alveno.portal.feature.vacations.ui

import com.alveno.portal.R
import com.alveno.portal.feature.vacations.domain.model.UserRole
import kotlinx.coroutines.flow.update

internal suspend fun VacationsViewModel.initialLoad() {
    _uiState.update { it.copy(showLoader = true) }
    try {
        getUserInfoUseCase.eventLogger.logEvent("insurance_get_user_info")
        val userInfo = getUserInfoUseCase.userInfoRepository.getUserInfo()
        // Only the Manager role enables the approval list fetched below; for other users
        // onApprovalVacations stays null.
        showManagerTabs = userInfo.roles.contains(UserRole.Manager)
        positions = getActivePositionsUIUseCase.execute()
        limitsByPosition = loadLimits(positions = positions)
        // Index 0 whenever any position exists, else null; for example, two positions give 0,
        // while one position ends up as null after the next check.
        val selectedPositionIndex = if (positions.firstOrNull() != null) 0 else null
        // A position is only preselected when there is more than one to choose from
        val initialSelectedIndex = if (positions.size > 1) selectedPositionIndex else null
        _uiState.update {
            it.copy(
                showLoader = false,
                showManagerTabs = showManagerTabs,
                positions = positions,
                selectedPositionIndex = initialSelectedIndex,
                limits = selectedPositionLimits(selectedPositionIndex = initialSelectedIndex),
                onApprovalVacations = if (showManagerTabs) getOnApprovalVacations() else null,
                subordinates = loadSubordinates(includeSecondLevel = _uiState.value.isSecondLevelIncluded),
            )
        }
    } catch (e: Exception) {
        // Any failure hides the loader and shows the general error popup; the rest of the previous
        // state stays unchanged.
        _uiState.update { it.copy(showLoader = false, errorPopupTextResId = R.string.something_went_wrong) }
    }
}
