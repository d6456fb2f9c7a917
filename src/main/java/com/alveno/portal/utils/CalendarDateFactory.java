/*
 * Builds a Date from a year, a zero-based month and a day, keeping the current time of day that
 * Calendar.getInstance supplies.
 */
package com.alveno.portal.utils;

import java.util.Calendar;
import java.util.Date;

public abstract class CalendarDateFactory {
    public static Date createDate(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();

        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, day);

        return cal.getTime();
    }
}
