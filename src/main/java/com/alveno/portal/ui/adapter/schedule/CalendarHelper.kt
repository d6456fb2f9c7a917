/*
 * Builds the cell list for a month grid on a background coroutine and passes it to the callback on
 * the main thread. The list holds blank leading cells dated to the previous month, then the
 * month's days numbered from 1, then next-month cells until it reaches 42 (six rows of seven).
 */
package com.alveno.portal.ui.adapter.schedule

import com.alveno.portal.models.schedule.DayInfo
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun initDaysInfo(calendar:Calendar, firstDayOfMonth:Int, callback: (List<DayInfo>) -> Unit) {
    CoroutineScope(Dispatchers.Default).launch {
        val daysInfo = ArrayList<DayInfo>()
        val daysInCurrentMonth:Int = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        //create array
        for (datePosition in 2 until daysInCurrentMonth + firstDayOfMonth + 1) {
            // Positions start at 2, so firstDayOfMonth - 1 leading cells get dateNumber 0. For
            // example, firstDayOfMonth 3 with 30 days gives positions 2..33: two zeros, then
            // 1..30. Every cell here references the passed calendar object.
            val dayInfo= DayInfo()
            dayInfo.calendar = calendar
            dayInfo.dateNumber = if (datePosition > firstDayOfMonth) {
                datePosition - firstDayOfMonth
            } else {
                0
            }
            daysInfo.add(dayInfo)
        }

//fill leading fields with previous month
        for (i in 7 downTo 0) {
            if (daysInfo[i].dateNumber == 0) {
                val cal:Calendar = Calendar.getInstance()
                cal.timeInMillis = calendar.timeInMillis
                cal.set(Calendar.DAY_OF_MONTH, 1)
                // Counts back from the 1st. With firstDayOfMonth 3, cell 1 gets offset -1 (the
                // previous month's last day) and cell 0 gets offset -2.
                cal.add(Calendar.DAY_OF_MONTH, -(firstDayOfMonth - i) + 1)
                daysInfo[i].calendar = cal
            }
        }

//fill fields with next month
        val nextMonth:Calendar = Calendar.getInstance()
        nextMonth.time = calendar.time
        nextMonth.add(Calendar.MONTH, 1)
        // A lenient day 0 rolls back, so after adding a month this lands on the current month's
        // last day. Each trailing cell advances it by one day first.
        nextMonth.set(Calendar.DAY_OF_MONTH, 0)

//create fields for next month
        for (i in daysInfo.size until 42) {
            nextMonth.add(Calendar.DAY_OF_MONTH, 1)
            val dayInfo= DayInfo()
            dayInfo.calendar = nextMonth
            daysInfo.add(dayInfo)
        }
        withContext(Dispatchers.Main) {
            callback(daysInfo)
        }
    }
}
