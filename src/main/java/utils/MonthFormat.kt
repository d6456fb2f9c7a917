package utils

import android.text.format.DateFormat
import java.util.Date

/**
 * The month label of the manager's schedule lists (declared nowhere; written from its callers,
 * which set it as the month picker's text): "LLLL yyyy" with the first letter raised, as
 * MonthScheduleFragment.updateMonthTitle writes the month screen's title.
 */
fun Date.formatMonth(): String {
    val monthName = DateFormat.format("LLLL yyyy", this) as String
    return Character.toUpperCase(monthName[0]) + monthName.substring(1)
}
