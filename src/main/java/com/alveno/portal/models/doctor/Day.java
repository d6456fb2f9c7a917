/*
 * Wraps a single date that Gson writes under the "day" key; it has no getters.
 */
package com.alveno.portal.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Day {
    @Expose
    @SerializedName("day")
    private Date date;

    public Day(Date date) {
        this.date = date;
    }
}
