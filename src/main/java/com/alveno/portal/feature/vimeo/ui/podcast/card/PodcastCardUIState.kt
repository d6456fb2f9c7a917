/*
 * Holds the card's podcast, which is null until a load publishes one.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.card

import app.safeparcel.PodcastUIModel

data class PodcastCardUIState(
    val podcast: PodcastUIModel? = null
)
