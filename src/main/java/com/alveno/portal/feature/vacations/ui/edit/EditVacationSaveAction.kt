/*
 * Runs the edit screen's argument-free actions, chosen by the integer given at construction: 0
 * saves, 1 confirms the loose data warning, 2 rebuilds the UI state, and any other value clears
 * the nonfatal error. Saving checks editedVacation, builds a VacationRequest and submits it in
 * viewModelScope. After the edit, it can reload the request list and navigate to the vacations
 * route.
 */
package com.alveno.portal.feature.vacations.ui.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mc.ActionCallback
import model.VacationRequest

/**
 * Actions without input for [EditVacationViewModel]; [action] selects which one runs.
 */
internal class EditVacationSaveAction(
    val viewModel: EditVacationViewModel,
    val action: Int
) : ActionCallback {

    override operator fun invoke() {
        when (action) {
            0 -> handleSaveClick()
            1 -> handleLooseDataWarningApprove()
            2 -> viewModel.updateUiState()
            else -> handleNonfatalErrorDismiss()
        }
    }

    private fun saveVacation(request: VacationRequest) = with(viewModel) {
        viewModelScope.launch {
            // A null result from edit skips the whole navigation step.
            edit(request)?.also {
                // getAndUpdate resets navigateToNewVacation to null and returns the prior state.
                // Navigation goes ahead only if a value was set and the loader was not already
                // showing, so a later completion finds null and cannot navigate again.
                uiState.value.navigateToNewVacation?.takeIf { !uiState.getAndUpdate { state ->
                    state.copy(navigateToNewVacation = null)
                }.showLoader
                }?.also {
                    uiState.update { state ->
                        state.copy(showLoader = true)
                    }
                    loadVacationRequests()
                    navigateTo(ROUTE_VACATIONS, it)
                }
            }
        }
        // Makes saveVacation return Unit instead of the launched Job.
        Unit
    }

    private fun handleSaveClick() {
        val uiState = viewModel.uiState.value
        // A tap while the loader is showing is ignored, so a running save is not started twice.
        if (uiState.showLoader) return

        val editingVacation = viewModel.editedVacation

        val vacationType = editingVacation.vacationType
        val startDate = editingVacation.startDate
        val finishDate = editingVacation.finishDate
        if (startDate == null || finishDate == null || vacationType == null) return

        // No request is sent when the selected type has no code.
        val request = vacationType.code?.let { vacationTypeCode ->
            VacationRequest(
                vacationTypeCode = vacationTypeCode,
                startDate = startDate,
                finishDate = finishDate,
                comment = editingVacation.comment,
                personnelNumber = editingVacation.personnelNumber
            )
        }
        request?.let { saveVacation(it) }

    }

    // Applies the position that was remembered while the loose data warning was shown
    private fun handleLooseDataWarningApprove() {
        // When no position was remembered the index is null and approval does nothing.
        val index = viewModel.uiState.value.selectedPositionIndex
        if (index != null) {
            viewModel.selectVacationType(index)
        }
    }

    private fun handleNonfatalErrorDismiss() {
        viewModel.uiState.update { it.copy(nonfatalErrorMessageResId = null) }
    }

}
