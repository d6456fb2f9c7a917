/*
 * Shows a 15-second countdown as an 80 dp ring with the remaining time written in its centre.
 * TimerCircleProgressBar starts TimerViewModel's countdown, then reads only its formatted time and
 * finished flag. The ring fill comes from a separate animation with its own clock, not from the
 * view model's progress value. TimerContent only draws what it is given.
 */
package com.alveno.portal.feature.core.uicomponents.timer

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

const val ZeroFlags = 0
const val ZeroMask = 0

@Composable
fun TimerCircleProgressBar(
    onTimeEnd: () -> Unit,
    modifier: Modifier,
    viewModel: TimerViewModel = viewModel(),
) {
    // Starts at 0, so the ring is empty until the start effect sets the target to 1.
    val progress = remember { mutableFloatStateOf(ZeroMask.toFloat()) }
    val timerUIState by viewModel.uiState.collectAsStateWithLifecycle()

    // Moves linearly to the target over 15000 ms with ZeroFlags as the delay, so going from 0 to 1
    // fills one fifteenth of the ring each second.
    val animatedProgress by animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = tween(
            durationMillis = 15000,
            ZeroFlags, easing = LinearEasing
        ),
        label = "progress"
    )

    TimerContent(
        time = timerUIState.time,
        progress = animatedProgress,
        modifier = modifier
    )

    // Starts the countdown and lets the indicator animate towards a full circle
    LaunchedEffect(Unit) {
        // With 15 the view model shows 00:15 down to 00:00, which is sixteen values one second
        // apart, and marks itself finished about a second after 00:00.
        val startingSeconds = 15
        viewModel.start(startingSeconds)
        progress.floatValue = 1.0f
    }

    // Handle completion
    LaunchedEffect(timerUIState.isFinished) {
        if (timerUIState.isFinished) {
            onTimeEnd()
        }
    }

    // Cancels the running countdown job when this composable leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.onCleared()
        }
    }
}

@Composable
fun TimerContent(time: String, progress: Float, modifier: Modifier) {
    Box(
        modifier = modifier
    ) {
        // The indicator takes progress as a lambda, which here just returns the current animated
        // value.
        CircularProgressIndicator(
            progress = {
                progress
            },
            modifier = Modifier.size(80.dp),
            color = AppColorPalette.progressColor,
            strokeWidth = 5.dp,
            trackColor = AppColorPalette.trackColor
        )
        Text(
            text = time,
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = 20.sp,
            )
        )
    }
}
