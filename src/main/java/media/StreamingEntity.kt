/*
 * Holds one stream's schedule with UA and EN variants of names, URLs and optional ids.
 */
package media

import java.util.Date

data class StreamingEntity(
    val id: Long = 0,
    val nameUA: String,
    val nameEN: String,
    val description: String,
    val startTime: Date,
    val endTime: Date,
    val urlUA: String,
    val urlEN: String,
    val liveEventIdUA: String?,
    val liveEventIdEN: String?,
    val embedIdUA: String?,
    val embedIdEN: String?
)
