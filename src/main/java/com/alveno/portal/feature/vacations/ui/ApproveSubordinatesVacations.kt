/*
 * Approves the checked subordinate vacations, reloads the on-approval list and clears every
 * selection so no stale ids stay checked. On failure it picks a message resource by exception type
 * instead.
 */
package com.alveno.portal.feature.vacations.ui

import com.alveno.portal.R
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.feature.vacations.domain.model.FailedSendVacationForApprovalException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun VacationsViewModel.launchApproveSubordinatesVacations() {
    try {
        // Sends the ids exactly as checked in the current state; if this throws, the refresh and
        // selection reset are skipped and the checks remain.
        approveSubordinatesVacationsUseCase.execute(vacationIds = _uiState.value.checkedOnApprovalVacationIds)
        refreshOnApprovalVacations()
        _uiState.update {
            it.copy(
                successPopupTextResId = R.string.vacations_approve_vacations_success_title,
                checkedOnApprovalVacationIds = emptyList(),
                isAllOnApprovalVacationsChecked = false,
            )
        }
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        // An unavailable service and any unrecognised error map to the same generic message.
        val messageResId = when (throwable) {
            is FailedSendVacationForApprovalException -> {
                R.string.vacations_approve_vacations_failure_title
            }

            is ItemNotFoundException -> {
                R.string.item_not_found_error
            }

            is ServiceIsForbiddenException -> {
                R.string.service_is_forbidden_error
            }

            is ServiceIsUnavailableException -> {
                R.string.something_went_wrong
            }

            else -> {
                R.string.something_went_wrong
            }
        }
        // The chosen message is shown as the error popup; the checks remain for a retry.
        _uiState.update { it.copy(errorPopupTextResId = messageResId) }
    }
}
