package com.alveno.portal.feature.itservice.ui.tasks.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

suspend fun loadTask(viewModel: TaskDetailsViewModel) {
    // With no taskType, nothing loads and the loader flag stays unchanged.
    viewModel.taskType.let {
        if (it != null) {
            viewModel.mutableUiState.update {
                it.copy(showLoader = true)
            }
            // Each update from the listener replaces the task; showLoader is not reset here.
            viewModel.getTask.execute(
                viewModel.viewModelScope,
                taskUId = viewModel.lastNote,
                taskType = it,
                updateListener = { newTask ->
                    viewModel.mutableUiState.update {
                        it.copy(task = newTask)
                    }
                }
            )
        }
    }
}
