/*
 * Shows the view model's single podcast card with an all-podcasts arrow and no locale icon, or
 * nothing while the podcast is null.
 */
package com.alveno.portal.feature.core.streamingsui.podcast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun PodcastsWidget(
    onOpenPodcastClick: (podcastId: String) -> Unit,
    onAllClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PodcastCardViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Taps report only the podcast id upward, while the arrow calls onAllClick.
    uiState.podcast?.let {
        PodcastCardItem(
            podcast = it,
            onOpenClick = { onOpenPodcastClick(it.id) },
            onAllClick = { onAllClick() },
            showPlayButton = false,
            showBottomButtons = true,
            modifier = modifier,
        )
    }

}
