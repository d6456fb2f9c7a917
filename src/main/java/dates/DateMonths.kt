package dates

import java.util.Calendar
import java.util.Date

/** This date moved by whole months (negative: back), as Calendar.add rolls them over. */
fun Date.addMonths(months: Int): Date = Calendar.getInstance().also {
    it.time = this
    it.add(Calendar.MONTH, months)
}.time
