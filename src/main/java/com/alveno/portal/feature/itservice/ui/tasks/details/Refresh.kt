/*
 * Shows the pull-to-refresh loader while the task is reloaded in the background.
 */
package com.alveno.portal.feature.itservice.ui.tasks.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun refresh(viewModel: TaskDetailsViewModel) {
    viewModel.mutableUiState.update { it.copy(showPullToRefreshLoader = true) }
    viewModel.viewModelScope.launch { loadTask(viewModel) }
    // `loadTask` is launched and not awaited, so the loader stays up for a fixed 1000 ms, however
    // long the load actually takes.
    delay(1000L)
    viewModel.mutableUiState.update {
        it.copy(showPullToRefreshLoader = false)
    }
}
