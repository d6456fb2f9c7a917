/*
 * Loads a task's details through the `getTask` use case and copies each update into the details UI
 * state, together with the status changes that the new status allows.
 */
package com.alveno.portal.feature.itservice.ui.tasks.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import com.alveno.portal.feature.itservice.ui.tasks.details.setstatus.StatusChangeOption

suspend fun loadTask(viewModel: TaskDetailsViewModel) {
    // If `taskType` could not be resolved, this does nothing: no loader is shown and no request is
    // made.
    viewModel.taskType.let {
        if (it != null) {
            viewModel.mutableUiState.update {
                it.copy(isLoading = true)
            }
            // Each update from the listener replaces the task and ends the loader.
            viewModel.getTask.execute(
                viewModel.viewModelScope,
                id = viewModel.lastNote,
                taskType = it,
                updater = TaskDetailsUpdater { newTask ->
                    viewModel.task = newTask
                    // The options depend only on the new status; the set-status button is shown
                    // only when at least one option exists, so a status with no options hides it.
                    val options = StatusChangeOption.forStatus(newTask.status)
                    viewModel.mutableUiState.update {
                        it.copy(task = newTask, isLoading = false, statusChangeOptions = options, showSetStatusButton = options.isNotEmpty())
                    }
                }
            )
        }
    }
}
