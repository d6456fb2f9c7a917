package com.alveno.portal.ui.fragment.schedule.manager

import kotlinx.coroutines.delay
import utils.DimensionUtils
import java.util.Calendar
import java.util.Date

// Scrolls to today's day column when the schedule month is the current one, otherwise to the start
suspend fun ScheduleDirectSubordinateByManagerFragment.setHorizontalScrollPosition(scheduleEnteringDate: Date) {
    // Waits so the horizontal scroll view has been laid out before scrolling.
    delay(100)

    val scheduleCalendar = Calendar.getInstance()
    val currentCalendar = Calendar.getInstance()
        scheduleCalendar.time = scheduleEnteringDate

        // Both the year and the month are compared, so only the current month scrolls to today.
        if (scheduleCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR] &&
            scheduleCalendar[Calendar.MONTH] == currentCalendar[Calendar.MONTH]) {
            val padding = getContext()?.let { DimensionUtils.dpToPx(45f, it).toInt() }
            val currentDay = currentCalendar[Calendar.DAY_OF_MONTH]
            // One 45dp column per day, offset to show today's column first; on day 3 that is 2
            // column widths.
            val scrollValue = padding!! * currentDay - padding
            horizontalScroll.scrollTo(scrollValue, 0)
        } else {
            horizontalScroll.scrollTo(0, 0)
        }
}
