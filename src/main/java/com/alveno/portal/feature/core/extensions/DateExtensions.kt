/*
 * Date helpers shared by the screens and the text fields: parsing and formatting with a pattern
 * (optionally in UTC), the month-name formats of the pickers, and the bounds checks of the date
 * pickers. Callers name them under several packages (extensions, core.extensions, dateformat,
 * daterange, calendar, app.datetime): see own-names.tsv.
 */
package com.alveno.portal.feature.core.extensions

import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date the text holds in the given pattern, read in UTC when utc is set; null if it doesn't parse. */
fun String.parseDate(pattern: String, utc: Boolean = false): Date? = try {
    SimpleDateFormat(pattern, Locale.US).apply {
        isLenient = false
        if (utc) timeZone = TimeZone.getTimeZone("UTC")
    }.parse(this)
} catch (e: ParseException) {
    null
}

fun String.parseDateOrNull(pattern: String, utc: Boolean = false): Date? = parseDate(pattern, utc)

fun parseDate(text: String, pattern: String): Date? = text.parseDate(pattern)

/** The date written in the given pattern, in the device's time zone. */
fun Date.formatDate(pattern: String, locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(pattern, locale).format(this)

fun Date.format(pattern: String): String = formatDate(pattern)

fun formatDate(date: Date, pattern: String): String = date.formatDate(pattern)

/** The day as a date field shows it (dd.MM.yyyy). */
fun formatDate(date: Date, locale: Locale): String = date.formatDate("dd.MM.yyyy", locale)

fun Date.formatToStringWithPattern(pattern: String, locale: Locale): String = formatDate(pattern, locale)

/** The date in the locale's own order for the given skeleton, e.g. "MMMM yyyy" -> "березень 2024". */
fun Date.formatWithSkeleton(skeleton: String, locale: Locale): String =
    formatDate(DateFormat.getBestDateTimePattern(locale, skeleton), locale)

fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

// Year, month and day as one number, for comparing days whatever the time of day
private fun dayKey(date: Date, zone: TimeZone): Int {
    val calendar = Calendar.getInstance(zone).also { it.time = date }
    return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH)
}

/**
 * Whether a day the date picker offers (UTC midnight) lies between the bounds' days, both
 * included; a null bound leaves that side open.
 */
fun isBetween(date: Date, minDate: Date?, maxDate: Date?): Boolean {
    val day = dayKey(date, TimeZone.getTimeZone("UTC"))
    return (minDate == null || day >= dayKey(minDate, TimeZone.getDefault())) &&
        (maxDate == null || day <= dayKey(maxDate, TimeZone.getDefault()))
}

fun isYearInRange(year: Int, minDate: Date?, maxDate: Date?): Boolean =
    (minDate == null || year >= minDate.toCalendar().get(Calendar.YEAR)) &&
        (maxDate == null || year <= maxDate.toCalendar().get(Calendar.YEAR))

fun String.containsIgnoreCase(other: String): Boolean = contains(other, ignoreCase = true)
