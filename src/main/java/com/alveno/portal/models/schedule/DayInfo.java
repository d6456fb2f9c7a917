/*
 * Describes one calendar cell as a private Calendar copy plus a day number, and formats its day of
 * month as text.
 */
package com.alveno.portal.models.schedule;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DayInfo {
    private Calendar calendar;
    private int dateNumber;

    public Calendar getCalendar() {
        return calendar;
    }

    public int getDateNumber() {
        return dateNumber;
    }

    public String getDayOfTheMonth(){
        if (this.calendar != null){
            SimpleDateFormat dateFormat = new SimpleDateFormat("d", Locale.getDefault());
            return dateFormat.format(this.calendar.getTime());
        }
        else {
            return "";
        }
    }

    public void setCalendar(Calendar calendar) {
        // Only the millisecond instant is copied into a fresh instance, so later changes to the
        // caller's Calendar never reach this cell.
        this.calendar = Calendar.getInstance();
        this.calendar.setTimeInMillis(calendar.getTimeInMillis());
    }

    public void setDateNumber(int dateNumber) {
        this.dateNumber = dateNumber;
        // Needs setCalendar first, because calendar starts null; for example, 15 moves the stored
        // date to the 15th of the same month.
        this.calendar.set(Calendar.DATE, dateNumber);
    }
}
