/*
 * Carries a success flag, a message and a VIP flag. The booleans default to false and the message
 * to null when unfilled.
 */
package com.alveno.portal.models.hr_vacation;

import json.UserRemoteDataSource;
import json.JsonName;

public class ResponseChief {
    @UserRemoteDataSource
    @JsonName ("success")
    private boolean success;
    @UserRemoteDataSource
    @JsonName("message")
    private String message;
    /**
     * The field is named vip but tagged with the key isVip.
     */
    @UserRemoteDataSource
    @JsonName("isVip")
    private boolean vip;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isVip() {
        return vip;
    }
}
