/*
 * Provides Date helpers built on java.util.Calendar in the default time zone, except utcCalendar.
 * Each helper returns a new Date and leaves the receiver unchanged.
 */
package com.alveno.portal.domain.other

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * simple date utils
 */


/**
 * doesn't identify time zone!
 */
fun Date.calendarOf(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar
}

fun now() = Date()
fun utcCalendar(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
fun currentYear() = now().calendarOf().get(Calendar.YEAR)

fun Date.daysBetween(nextDate: Date, includeEnd: Boolean): Int {
    // Both ends are cut to midnight first, so from 23:00 on one day to 01:00 two days later gives
    // 2, or 3 with includeEnd.
    return (
            Math.round((nextDate.startOfDay().time - this.startOfDay().time) / 1000.0 / 60 / 60 / 24)
            ).toInt() + (if (includeEnd) 1 else 0)
}

fun Date.startOfDay(): Date {
    val calendar = calendarOf()
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

private fun Date.addField(field: Int, amount: Int): Date {
    val calendar = calendarOf()
    calendar.add(field, amount)
    return calendar.time
}

/**
 * Calendar.add rolls over months, so adding one day to a month's last day gives the next month's
 * first day.
 */
fun Date.addDays(days: Int) = addField(Calendar.DAY_OF_MONTH, days)
fun Date.addYears(years: Int) = addField(Calendar.YEAR, years)
