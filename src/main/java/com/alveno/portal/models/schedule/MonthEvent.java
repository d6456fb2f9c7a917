package com.alveno.portal.models.schedule;

import Pa.a_2;
import Pa.c_2;

import java.util.Date;

/**
 * One month entry read from the EventDate and Meetings fields.
 */
public class MonthEvent {

    @c_2("EventDate")
    @a_2
    private Date date;
    @c_2("Meetings")
    @a_2
    private int meetingsCount;

    public Date getDate() {
        return date;
    }
    public int getMeetingsCount() {
        return meetingsCount;
    }

}
