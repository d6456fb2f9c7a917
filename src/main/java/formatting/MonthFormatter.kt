package formatting

import java.util.Date
import utils.formatMonth

/** Declared nowhere under this name (the month table's callers): the schedule lists' month label. */
object MonthFormatter {
    fun formatMonth(date: Date): String = date.formatMonth()
}
