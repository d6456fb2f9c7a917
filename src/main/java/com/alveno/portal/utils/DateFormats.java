/*
 * Holds shared SimpleDateFormat instances in the default locale for comparing, formatting and
 * parsing dates. The same-day and same-month checks compare formatted strings rather than fields.
 * The parse methods return the current time instead of throwing.
 */
package com.alveno.portal.utils;

import android.text.TextUtils;

import app.resources.AppLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormats {
    public static SimpleDateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault());
    private static SimpleDateFormat isoMinuteFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
    private static SimpleDateFormat dayOfMonthFormat = new SimpleDateFormat("d", Locale.getDefault());
    public static SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    public static SimpleDateFormat monthYearFormat = new SimpleDateFormat("MM.yyyy", Locale.getDefault());
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static SimpleDateFormat weekdayDayFormat = new SimpleDateFormat("EEE dd", Locale.getDefault());

    public static boolean isSameDay(Date date1, Date date2) {
        // Compares dd.MM.yyyy strings, so any two times on the same calendar day in the default
        // time zone count as equal.
        return dateFormat.format(date1).equals(dateFormat.format(date2));
    }

    public static boolean isSameMonth(Date date1, Date date2) {
        AppLog.log("date1 = " + monthYearFormat.format(date1));
        AppLog.log("date2 = " + monthYearFormat.format(date2));
        // Compares MM.yyyy strings: the 1st and the 31st of the same month produce the same text
        // and match.
        return monthYearFormat.format(date1).equals(monthYearFormat.format(date2));
    }

    public static String formatDate(Date date) {
        return dateFormat.format(date);
    }

    public static String formatDayOfMonth(Date date) {
        // Uses the two-digit dd pattern, so the 5th becomes 05.
        return dayFormat.format(date);
    }

    public static String formatWeekdayDay(Date date) {
        // EEE gives the locale's short weekday name, followed by a space and the two-digit day.
        return weekdayDayFormat.format(date);
    }

    public static String formatUnixSeconds(long unixSeconds) {
        // Multiplying by 1000 turns seconds into the milliseconds Date expects, in long
        // arithmetic: 86400 becomes 86400000.
        Date date = new Date(unixSeconds * 1000L);
        return dateFormat.format(date);
    }

    public static Date parseDate(String strDate) {
        // Starts from the current time, which is what null, empty or unparsable input returns.
        Date date = new Date();
        try {
            if (!TextUtils.isEmpty(strDate)) {
                date = dateFormat.parse(strDate);
            }
        } catch (ParseException pe) {
            //do nothing
        }
        return date;
    }

    public static Date parseIsoMinute(String strDate) {
        // Falls back the same way as parseDate. The pattern has no seconds and no zone, so the
        // text is read in the default time zone.
        Date date = Calendar.getInstance().getTime();
        try {
            if (!TextUtils.isEmpty(strDate)) {
                date = isoMinuteFormat.parse(strDate);
            }
        } catch (ParseException pe) {
            //do nothing
        }
        return date;
    }

    public static Date parseIsoDateTime(String strDate) {
        // Z expects an offset such as +0200. Any text that fails to parse returns the current
        // time.
        Date date = new Date();
        try {
            if (!TextUtils.isEmpty(strDate)) {
                date = isoDateTimeFormat.parse(strDate);
            }
        } catch (ParseException pe) {
            //do nothing
        }
        return date;
    }

    public static Date parseTime(String strTime) {
        Date date = new Date();
        try {
            // There is no empty check here, so empty text reaches parse, fails, and leaves the
            // current time. A successful parse gives that clock time on the epoch day.
            date = timeFormat.parse(strTime);
        } catch (ParseException e) {

        }
        return date;
    }

    public static String formatTime(Date time) {
        return timeFormat.format(time);
    }
}
