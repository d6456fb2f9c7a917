/*
 * Holds the podcast screen's state: the selected podcast, if any, and the remaining podcasts.
 */
package com.alveno.portal.feature.podcast.video

import app.safeparcel.PodcastUIModel as PodcastUiModel

data class PodcastUiState(
    val currentPodcast: PodcastUiModel? = null,
    val podcastsList: List<PodcastUiModel> = emptyList()
)
