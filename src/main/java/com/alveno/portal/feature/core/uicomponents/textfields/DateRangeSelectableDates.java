/*
 * Limits a date picker to an inclusive range from from to to, where a null bound leaves that side
 * open, and can also reject weekend days. isSelectableDate compares millisecond times and then
 * checks the weekday. isSelectableYear compares only calendar years and ignores excludeWeekends.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.material3.SelectableDates;
import com.alveno.portal.feature.core.extensions.DateExtensionsKt;
import java.util.Date;

public final class DateRangeSelectableDates implements SelectableDates {
    public final Date from;
    public final Date to;
    public final boolean excludeWeekends;

    public DateRangeSelectableDates(Date date, Date date2, boolean z) {
        this.from = date;
        this.to = date2;
        this.excludeWeekends = z;
    }

    @Override
    public final boolean isSelectableDate(long j) {
        Date date = new Date(j);
        Date date2 = this.from;
        // Inclusive, so a time equal to from's time passes; a null from sets no lower limit.
        boolean isAfter = date2 != null ? date2.getTime() <= date.getTime() : true;
        Date date3 = this.to;
        boolean isBefore = date3 != null ? date3.getTime() >= date.getTime() : true;
        if (isAfter && isBefore) {
            if (this.excludeWeekends) {
                // Saturday (7) and Sunday (1) are not selectable
                int dayOfWeek = DateExtensionsKt.toCalendar(date).get(7);
                if (dayOfWeek == 7 || dayOfWeek == 1) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isSelectableYear(int year) {
        Date date = this.from;
        // Compares field 1 of each bound's calendar with year, so when from and to fall in the
        // same year, only that year is selectable.
        boolean isAfter = date != null ? DateExtensionsKt.toCalendar(date).get(1) <= year : true;
        Date date2 = this.to;
        boolean isBefore = date2 != null ? DateExtensionsKt.toCalendar(date2).get(1) >= year : true;
        return isAfter && isBefore;
    }
}
