/*
 * Shifts a Date back by any of months, days, hours and minutes via Calendar, largest unit first.
 */
package com.alveno.portal.utils

import java.util.Calendar
import java.util.Date

fun subtractTime(date: Date, months: Int? = null, days: Int? = null, hours: Int? = null, minutes: Int? = null): Date {
    val calendar = Calendar.getInstance()
    calendar.time = date
    if (months != null) calendar.add(Calendar.MONTH, -months)
    if (days != null) calendar.add(Calendar.DAY_OF_MONTH, -days)
    if (hours != null) calendar.add(Calendar.HOUR_OF_DAY, -hours)
    if (minutes != null) calendar.add(Calendar.MINUTE, -minutes)
    // The passed Date is changed in place and returned, so other holders of it see the new time.
    date.time = calendar.time.time
    return date
}
