/*
 * Holds shared SimpleDateFormat patterns in the default locale and three parse helpers that never
 * let a ParseException escape. Each helper returns the current moment when parsing fails, and the
 * first two also return it when the text is empty or null.
 */
package com.alveno.portal.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtils {
    /**
     * The Z letter expects a numeric offset such as +0100 after the seconds; this is the only
     * pattern here with a zone field, so the others parse in the default time zone.
     */
    public static final SimpleDateFormat ISO_DATE_TIME_ZONE = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
    public static final SimpleDateFormat ISO_DATE_TIME;
    public static final SimpleDateFormat DAY;
    public static final SimpleDateFormat DATE;
    public static final SimpleDateFormat MONTH_YEAR;
    public static final SimpleDateFormat TIME;
    public static final SimpleDateFormat WEEKDAY_DAY;

    static {
        new SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault());
        ISO_DATE_TIME = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
        new SimpleDateFormat("d", Locale.getDefault());
        DAY = new SimpleDateFormat("dd", Locale.getDefault());
        DATE = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        MONTH_YEAR = new SimpleDateFormat("MM.yyyy", Locale.getDefault());
        TIME = new SimpleDateFormat("HH:mm", Locale.getDefault());
        WEEKDAY_DAY = new SimpleDateFormat("EEE dd", Locale.getDefault());
    }

    // Falls back to the current date when the text is empty or cannot be parsed
    public static Date parseDate(String s) {
        // The fallback Date is taken before parsing, so on failure the caller gets the time of the
        // call.
        Date date = new Date();
        try {
            if (!TextUtils.isEmpty(s)) {
                // DateFormat.parse reads from the start of the text and may leave trailing
                // characters unread, so a date followed by a time still parses to midnight of that
                // date.
                return DATE.parse(s);
            }
        } catch (ParseException e) {}
        return date;
    }

    // Falls back to the current time when the text is empty or cannot be parsed
    public static Date parseDateTime(String s) {
        Date time = Calendar.getInstance().getTime();
        try {
            if (!TextUtils.isEmpty(s)) {
                // Seconds or a zone after the minutes are left unread, so the result carries only
                // the fields up to the minute.
                return ISO_DATE_TIME.parse(s);
            }
        } catch (ParseException e) {}
        return time;
    }

    public static Date parseTime(String s) {
        Date date = new Date();
        try {
            // There is no emptiness check here: empty text reaches TIME.parse and raises a
            // ParseException, which returns the current time. A parsed result has only hour and
            // minute taken from the text.
            return TIME.parse(s);
        } catch (ParseException e) {
            return date;
        }
    }
}
