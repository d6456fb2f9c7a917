package dates

import java.util.Calendar
import java.util.Date

/** Now moved by minutes (negative: back), to the minute: at 14:37:52, -60 gives 13:37:00. */
fun minutesFromNow(minutes: Int): Date = Calendar.getInstance().apply {
    add(Calendar.MINUTE, minutes)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

/** The start of the next minute, when a once-a-minute timer first runs. */
fun nextMinute(): Date = minutesFromNow(1)
