/*
 * Holds podcast display fields: preformatted date text, duration in seconds, and an optional
 * thumbnail and iframe.
 */
package app.safeparcel

import android.net.Uri

data class PodcastUIModel(
    val id: String,
    val name: String,
    val description: String,
    val date: String,
    val durationS: Int,
    val thumbnail: Uri?,
    val iframe: String?,
)
