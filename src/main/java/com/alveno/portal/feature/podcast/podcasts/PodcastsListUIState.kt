/*
 * Loader flag and podcast list, starting as not loading and empty.
 */
package com.alveno.portal.feature.podcast.podcasts

import app.safeparcel.PodcastUIModel

internal data class PodcastsListUIState(
    val showLoader: Boolean = false,
    val podcastsList: List<PodcastUIModel> = emptyList()
)
