/*
 * Carries a success flag, a message and a VIP flag. The booleans default to false and the message
 * to null when unfilled.
 */
package com.alveno.portal.models.hr_vacation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseChief {
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The field is named vip but tagged with the key isVip.
     */
    @Expose
    @SerializedName("isVip")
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
