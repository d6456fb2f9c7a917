/*
 * Shows a live event full screen. StreamingScreen collects the view model's state and passes the
 * live event and the current orientation to StreamingScreenContent. StreamingScreenContent chooses
 * a player and lays a back button over it.
 */
package com.alveno.portal.feature.streaming.video

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ads.ui.backButton
import com.alveno.portal.feature.core.uicomponents.TempFullScreenLoader
import app.liveevent.LiveEventUIModel

@Composable
fun StreamingScreen(
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: StreamingViewModel = hiltViewModel()
) {
    // Collection stops whenever the lifecycle drops below STARTED, so state changes only reach the
    // UI while the screen is visible.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // While liveEvent is null the screen draws nothing, not even the back button.
    uiState.liveEvent?.let {
        StreamingScreenContent(uiState.orientation, it, navigateBack, modifier)
    }
}

@Composable
fun StreamingScreenContent(
    orientation: Int,
    liveEvent: LiveEventUIModel,
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(contentAlignment = Alignment.Center) {
        val eventId = liveEvent.eventId
        val embedId = liveEvent.embedId
        // Vimeo events are played through the embedded player, everything else as an HLS stream
        if (eventId != null && embedId != null) {
            Box(contentAlignment = Alignment.Center) {
                VimeoVideoPlayer(
                    orientation,
                    eventId,
                    embedId,
                    modifier = modifier.fillMaxSize()
                )
                // The loader is declared after the player in the same Box, so it is drawn on top
                // of the player.
                TempFullScreenLoader(6_000L)
            }

        } else {
            VideoPlayer(liveEvent.url, modifier.fillMaxSize())
        }

        // The button is declared last so it sits above whichever player was chosen.
        backButton(navigateBack, Modifier.align(Alignment.TopStart))
    }
}
