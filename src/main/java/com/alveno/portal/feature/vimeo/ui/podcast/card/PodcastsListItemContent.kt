/*
 * Renders one row of a lazy podcast list. It takes the item at the given index, wraps the click
 * callback so it passes that item, and draws a PodcastItem that slides to its new position without
 * bounce when the list reorders.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.card

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LazyItemScope.PodcastsListItemContent(
    items: List<PodcastUIModel>,
    index: Int,
    onOpenClick: (PodcastUIModel) -> Unit
) {
    val podcastItem = items[index]
    // Remembered so the lambda keeps its identity until the callback or the item changes, which
    // avoids needless recomposition of PodcastItem.
    val onClick = remember(onOpenClick, podcastItem) { { onOpenClick(podcastItem) } }
    PodcastItem(
        videoUiModel = podcastItem,
        onOpenClick = onClick,
        showLoadingIndicator = true,
        false,
        modifier = Modifier.animateItemPlacement(
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessMediumLow,
                visibilityThreshold = IntOffset(1, 1),
            ),
        ),
    )
}
