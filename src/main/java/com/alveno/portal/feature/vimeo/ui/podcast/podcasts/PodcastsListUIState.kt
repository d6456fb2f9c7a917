/*
 * Immutable snapshot the podcasts list screen renders: a loader flag and the podcasts.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.podcasts

import app.safeparcel.PodcastUIModel

data class PodcastsListUIState(
    val showLoader: Boolean,
    val podcastsList: List<PodcastUIModel>
)
