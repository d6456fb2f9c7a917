/*
 * Shows the current streaming from the view model as a card and runs side effects around it. The
 * widget collects the view model's state with lifecycle awareness and draws StreamingCard only
 * while that state holds a streaming. Join clicks are sent to the view model as events, while the
 * caller's join callback goes to the navigation effect. A LaunchedEffect keyed on navigateToStream
 * runs NavigateToStreamEffect, and another keyed on the lifecycle state runs RefreshEffect.
 * startUpdates and stopUpdates are paired to the start and stop of the lifecycle.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.feature.insurance.ui.claimdetails.ClaimDetailsContent2
import uimodel.StreamingUiModel

@Composable
fun StreamingCardWidget(
    onJoinStreamingClick: (StreamingUiModel) -> Unit,
    onScheduleClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: StreamingCardViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val streaming = uiState.value.streaming

    if (streaming != null) {
        // The join lambda ignores its argument and sends the captured streaming as a
        // JoinStreamClick event.
        StreamingCard(
            streaming = streaming,
            onJoinClick = { viewModel.onEvent(StreamingCardEvent.JoinStreamClick(streaming)) },
            showIcon = true,
            modifier = modifier,
            onScheduleClick = { onScheduleClick() }
        )
    }

    // Restarts each time navigateToStream changes, cancelling the previous run of the effect.
    LaunchedEffect(uiState.value.navigateToStream) {
        NavigateToStreamEffect(uiState, onJoinStreamingClick, viewModel)
    }

    // Отслеживаем состояние жизненного цикла экрана.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // Restarts on every lifecycle state change, for example from STARTED to RESUMED.
    LaunchedEffect(lifecycleState.value) {
        RefreshEffect(viewModel, lifecycleState)
    }

    // The Unit key sets this up once: each ON_START calls startUpdates, and each ON_STOP or
    // leaving composition calls stopUpdates, so updates run only while started.
    LifecycleStartEffect(Unit) {
        viewModel.startUpdates()
        onStopOrDispose { viewModel.stopUpdates() }
    }
}

/**
 * Grey title-style text at 15sp for card labels.
 */
@Composable
fun CardText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = Color(0xFF949596),
        style = MaterialTheme.typography.titleMedium.copy(fontSize = 15.sp)
    )
}

@Composable
fun StreamingCard(
    streaming: StreamingUiModel,
    onJoinClick: (StreamingUiModel) -> Unit,
    showIcon: Boolean,
    modifier: Modifier = Modifier,
    onScheduleClick: () -> Unit = {}
) {
    // The caller's modifier is applied first, then the card is stretched to full width with a
    // surface-coloured container.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        content = ClaimDetailsContent2(streaming, onJoinClick, showIcon, onScheduleClick, 1)
    )
}
