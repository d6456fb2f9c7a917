/*
 * Sends the edited vacation to the create or update use case and reports the outcome through the
 * UI state. vm.selectedIndex decides whether it creates, and the loader sets that only when
 * editing a stored vacation. Creating also raises the lost-data warning and picks its own popup
 * text. Any failure except cancellation clears the loader and sets a note id chosen by exception
 * type, while cancellation is rethrown.
 */
package com.alveno.portal.feature.vacations.ui.edit

import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.feature.vacations.domain.model.DatesOverlapCreateVacationException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import app.vacations.model.UpsertVacation

private class EditVacationViewModelSaveVacation(
    private val vm: EditVacationViewModel,
    private val vacationDataModel: UpsertVacation,
) {
    suspend operator fun invoke() {
        update { it.copy(showLoader = true) }
        try {
            // The decision is captured before the call, so the popup and the warning below follow
            // the same create or update choice.
            val isCreating = vm.selectedIndex == null
            val res = when (val index = vm.selectedIndex) {
                null -> {
                    vm.createVacation.invoke(vacationDataModel)
                }

                else -> {
                    vm.updateVacation.invoke(index, vacationDataModel)
                }
            }
            vm.appLogger.logEvent("create_holiday_request", null)
            update {
                it.copy(
                    showLoader = false,
                    totalDays = res.toInt(),
                    showLooseDataWarning = isCreating,
                    // string resource ids
                    popupTextResId = if (isCreating) {
                        2131887900
                    } else {
                        2131887910
                    },
                )
            }
        } catch (throwable: Throwable) {
            // Rethrowing keeps coroutine cancellation working instead of showing it as a failed
            // save.
            if (throwable is CancellationException) throw throwable
            // string resource ids
            val messageResId = when (throwable) {
                is DatesOverlapCreateVacationException -> {
                    2131887901
                }

                is ItemNotFoundException -> {
                    2131886461
                }

                is ServiceIsForbiddenException -> {
                    2131886463
                }

                is ServiceIsUnavailableException -> {
                    2131887761
                }

                else -> {
                    // This is the same id as the unavailable-service case, so every unlisted error
                    // shows that message.
                    2131887761
                }
            }

            update { it.copy(showLoader = false, noteResId = messageResId) }
        }
    }

    private inline fun update(transform: (EditVacationUIState) -> EditVacationUIState) {
        vm.mutableUiState.update(transform)
    }
}
