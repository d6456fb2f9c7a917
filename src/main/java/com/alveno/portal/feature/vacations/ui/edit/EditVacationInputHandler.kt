/*
 * Turns untyped input callbacks into changes to the view model's edited vacation. The integer
 * action picks the handler: 0 position, 1 vacation type, 2 start date, 3 finish date, and any
 * other value the comment. Each handler casts its argument to the type it expects, so a mismatched
 * value throws ClassCastException. The non-position handlers write into editedVacation and then
 * call updateUiState to rebuild the screen state.
 */
package com.alveno.portal.feature.vacations.ui.edit

import com.alveno.portal.feature.vacations.ui.VacationTypeUiModel
import java.util.Date
import kotlinx.coroutines.flow.update
import mc.OneArgFunction

/**
 * Input callbacks of [EditVacationViewModel]; [action] selects which input is handled.
 */
internal class EditVacationInputHandler(
    val viewModel: EditVacationViewModel,
    val action: Int
) : OneArgFunction {

    override operator fun invoke(data: Any?) {
        when (action) {
            0 -> handlePositionSelected(data)
            1 -> handleVacationTypeSelected(data)
            2 -> handleStartDateChange(data)
            3 -> handleFinishDateChange(data)
            else -> handleCommentChange(data)
        }
    }

    private fun handlePositionSelected(data: Any?) {
        val index = data as Int
        // Picking the index that is already selected does nothing.
        if (index != viewModel.uiState.value.selectedPositionIndex) {
            val editedVacation = viewModel.editedVacation
            // The new position is applied at once only when no type, dates or comment have been
            // entered. Otherwise the index is stored and the warning is raised, and the approve
            // action applies it later.
            if (editedVacation.vacationType == null && editedVacation.startDate == null &&
                editedVacation.finishDate == null && editedVacation.comment.isEmpty()
            ) {
                viewModel.selectVacationType(index)
            } else {
                // Entered data would be lost, so remember the choice and ask the user first
                viewModel.uiState.update { state ->
                    state.copy(selectedPositionIndex = index, showLooseDataWarning = true)
                }
            }
        }
    }

    private fun handleVacationTypeSelected(data: Any?) {
        val vacationType = data as VacationTypeUiModel
        viewModel.editedVacation.vacationType = vacationType
        // A new type resets both dates, so the user must pick them again for that type.
        viewModel.editedVacation.startDate = null
        viewModel.editedVacation.finishDate = null
        viewModel.updateUiState()
    }

    private fun handleStartDateChange(data: Any?) {
        viewModel.editedVacation.startDate = (data as Date)
        viewModel.updateUiState()

    }

    private fun handleFinishDateChange(data: Any?) {
        viewModel.editedVacation.finishDate = (data as Date)
        viewModel.updateUiState()

    }

    private fun handleCommentChange(data: Any?) {
        viewModel.editedVacation.comment = data as String
        viewModel.updateUiState()
    }

}
