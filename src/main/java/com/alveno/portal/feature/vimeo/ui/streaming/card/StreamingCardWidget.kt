/*
 * Card helpers that re-arm the view model's refresh timer on resume, and pass on a pending
 * navigation target once before clearing it.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.card

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.update
import app.liveevent.LiveEventUiModel

private fun refreshOnResume(lifecycleState: State<Lifecycle.State>, viewModel: StreamingCardViewModel) {
    when (lifecycleState.value) {
        // scheduleRefresh cancels the previous refresh task before it schedules a new one.
        Lifecycle.State.RESUMED -> viewModel.scheduleRefresh()
        else -> {}
    }
}

private fun joinStreaming(uiState: State<StreamingCardUIState>, onJoinStreamingClick: (LiveEventUiModel) -> Unit, viewModel: StreamingCardViewModel) {
    uiState.value.navigateToStream?.let { streaming ->
        onJoinStreamingClick(streaming)
        // Clearing the target marks it as used, so a later call does not navigate again.
        viewModel.mutableUiState.update { it.copy(navigateToStream = null) }
    }
}
