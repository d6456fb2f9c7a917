/*
 * Renders a streaming card only when the view model's state holds one, and turns a tap into
 * one-shot navigation: the tap hands the card's live event to the view model, which returns it
 * through navigateToStream, and an effect passes it to the caller and then clears it.
 */
package com.alveno.portal.feature.core.streamingsui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel

import app.liveevent.LiveEventUIModel

@Composable
fun StreamingCardWidget(
    onJoinStreamingClick: (LiveEventUIModel) -> Unit,
    onScheduleClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: StreamingCardViewModel = hiltViewModel()
) {
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
    uiState.streaming?.let { streaming ->
        StreamingCardItem(
            modifier = modifier,
            streaming = streaming,
            onScheduleClick = onScheduleClick,
            onJoinClick = {streaming.liveEvent?.let { viewModel.emitLiveEvent(it) }},
            showScheduleButton = true
        )
    }

    // Runs again only when the pending event changes, and does nothing while it is null.
    LaunchedEffect(uiState.navigateToStream) {
        uiState.navigateToStream?.let { streaming ->
            onJoinStreamingClick.invoke(streaming)
            viewModel.clearLiveEvent()
        }
    }
}
