/*
 * Immutable state pairing an optional current podcast with a podcast list, which is empty by
 * default.
 */
package com.alveno.portal.feature.podcast.video

import app.streaming.ui.PodcastUiModel

data class PodcastUIState(
    val currentPodcast: PodcastUiModel? = null,
    val podcastsList: List<PodcastUiModel> = emptyList(),
)
