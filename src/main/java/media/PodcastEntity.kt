/*
 * Holds one podcast record, in which thumbnail and iframe may be absent.
 */
package media

import java.util.Date

data class PodcastEntity (
    val id: String,
    val name: String,
    val description: String,
    val language: String,
    val uploadDate: Date,
    val durationS: Int,
    val thumbnail: String?,
    val iframe: String?,
    val showOnHome: Boolean
)
