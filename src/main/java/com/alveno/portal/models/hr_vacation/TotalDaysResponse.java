/*
 * Holds a success flag, a message and a count of days, all read-only.
 */
package com.alveno.portal.models.hr_vacation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalDaysResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Boxed Integer, so it is null when absent, and unboxing that null to int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("countDays")
    private Integer countDays;

    public Integer getCountDays() {
        return countDays;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

}
