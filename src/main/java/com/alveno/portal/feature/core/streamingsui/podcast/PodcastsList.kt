/*
 * Renders a vertical, scrollable list of podcast cards with 8 dp gaps and 8 dp top and bottom
 * padding. Each card shows its locale icon and no all arrow, and passes its podcast to the caller
 * when tapped.
 */
package com.alveno.portal.feature.core.streamingsui.podcast

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.safeparcel.PodcastUIModel

/**
 * The opt-in is required because animateItemPlacement is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PodcastsList(
    podcastsList: List<PodcastUIModel>,
    onOpenClick: (PodcastUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // No key is given, so items are identified by position, and podcastId is an index into
        // podcastsList, not an id.
        items(podcastsList.size) { podcastId ->
            val podcast = podcastsList[podcastId]
            PodcastCardItem(
                podcast = podcast,
                onOpenClick = { onOpenClick(podcast) },
                showPlayButton = true,
                showBottomButtons = false,
                modifier = Modifier.animateItemPlacement(),
            )
        }
    }
}
