/*
 * Content-type resolver for podcast rows; it returns null for every podcast.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.card

internal fun PodcastsListItemType(podcast: PodcastUIModel): Any? = null
