package extensions

import java.util.Calendar
import java.util.Date

/** The moment [minutes] minutes after this one (before it when negative). */
fun Date.addMinutes(minutes: Int): Date =
    Calendar.getInstance().apply {
        time = this@addMinutes
        add(Calendar.MINUTE, minutes)
    }.time
