/*
 * Holds a success flag, a message and a count of days, all read-only.
 */
package com.alveno.portal.models.hr_vacation;

import json.UserRemoteDataSource;
import json.JsonName;

public class TotalDaysResponse {

    @UserRemoteDataSource
    @JsonName("success")
    private boolean success;

    @UserRemoteDataSource
    @JsonName("message")
    private String message;

    /**
     * Boxed Integer, so it is null when absent, and unboxing that null to int throws
     * NullPointerException.
     */
    @UserRemoteDataSource
    @JsonName("countDays")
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
