/*
 * State for the podcast player: the selected podcast, null until one is chosen, and the remaining
 * podcasts.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.video

import app.safeparcel.PodcastUIModel

data class PodcastUIState(
    val currentPodcast: PodcastUIModel?,
    val podcastsList: List<PodcastUIModel>
)
