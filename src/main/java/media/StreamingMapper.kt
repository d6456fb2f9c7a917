/*
 * Maps a stream entity to the domain Streaming model and defines date-format values tied to a
 * fixed zone.
 */
package media

import com.alveno.portal.feature.vimeo.domain.model.Streaming
import java.util.Date
import java.util.TimeZone

// Current UTC offset of the Europe/Kiev time zone
val timeZoneOffset = java.text.SimpleDateFormat("Z").apply {
    timeZone = TimeZone.getTimeZone("Europe/Kiev")
}.format(Date())

// Date format pattern, include timezone offset
val dateFormatPattern = "yyyy-MM-dd HH:mm Z"

/**
 * Copies every field except id, which is not passed to Streaming.
 */
fun StreamingEntity.toStreaming(): Streaming {
    return Streaming(
        nameUA = nameUA,
        nameEN = nameEN,
        description = description,
        startTime = startTime,
        endTime = endTime,
        urlUA = urlUA,
        urlEN = urlEN,
        liveEventIdUA = liveEventIdUA,
        liveEventIdEN = liveEventIdEN,
        embedIdUA = embedIdUA,
        embedIdEN = embedIdEN
    )
}
