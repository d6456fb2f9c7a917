package formatting

import android.content.Context
import android.text.format.DateUtils

/** Date and time texts as the podcast cards show them. */
object DateFormatter {
    /** A duration in seconds as the clock shows it: 21:00, 1:00:00. */
    @Suppress("UNUSED_PARAMETER")
    fun formatDuration(durationS: Int, context: Context): String = DateUtils.formatElapsedTime(durationS.toLong())

    /** A date in the given pattern (the references list's creation date). */
    fun format(date: java.util.Date, pattern: String): String = com.alveno.portal.feature.core.extensions.formatDate(date, pattern)
}
