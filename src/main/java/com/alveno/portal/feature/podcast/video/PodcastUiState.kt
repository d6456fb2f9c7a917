/*
 * Holds the podcast screen's state: the selected podcast, if any, and the remaining podcasts.
 */
package com.alveno.portal.feature.podcast.video

import app.safeparcel.PodcastUIModel

data class PodcastUiState(
    val currentPodcast: PodcastUIModel? = null,
    val podcastsList: List<PodcastUIModel> = emptyList()
)
