/*
 * Gson maps the JSON keys EventDate and Meetings onto these fields, and the class offers no
 * setters to change them afterwards.
 */
package com.alveno.portal.models.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MonthEvent {

    @SerializedName("EventDate")
    @Expose
    private Date date;
    @SerializedName("Meetings")
    @Expose
    private int meetingsCount;

    public Date getDate() {
        return date;
    }
    public int getMeetingsCount() {
        return meetingsCount;
    }

}
