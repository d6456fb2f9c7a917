/*
 * Turns a per-podcast content-type function into an index lookup over a fixed list.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.card

internal class PodcastsListItems(
    private val contentType: (PodcastUIModel) -> Any?,
    private val items: List<PodcastUIModel>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
