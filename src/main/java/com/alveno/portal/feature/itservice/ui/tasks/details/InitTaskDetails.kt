/*
 * Reads the `taskId` and `taskType` navigation arguments into the details ViewModel, then starts
 * loading the task.
 */
package com.alveno.portal.feature.itservice.ui.tasks.details

import androidx.lifecycle.viewModelScope
import com.alveno.portal.feature.itservice.domain.model.TaskType
import kotlinx.coroutines.launch
import navigation.readArg

suspend fun initTaskDetails(viewModel: TaskDetailsViewModel) {
    viewModel.lastNote = viewModel.savedStateHandle.readArg("taskId")
    viewModel.taskType = TaskType.findByTitle(
        viewModel.savedStateHandle.readArg("taskType")
    )
    // `loadTask` is launched rather than awaited, so this function returns before the task
    // arrives.
    viewModel.viewModelScope.launch {
        loadTask(viewModel)
    }
}
