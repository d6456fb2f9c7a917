/*
 * Toggles whether second-level subordinates are included. It reloads subordinates with the new
 * flag and shows exactly one popup: success when including, warning when excluding, with the other
 * cleared.
 */
package com.alveno.portal.feature.vacations.ui

import com.alveno.portal.R
import kotlinx.coroutines.flow.update

internal suspend fun VacationsViewModel.launchSetIsSecondLevelIncluded(isIncluded: Boolean) {
    _uiState.update {
        it.copy(
            successPopupTextResId = if (isIncluded) R.string.vacations_second_level_included else null,
            warningPopupTextResId =  if (isIncluded.not()) R.string.vacations_second_level_excluded else null,
            subordinates = loadSubordinates(includeSecondLevel = isIncluded),
            isSecondLevelIncluded = isIncluded,
        )
    }
}
