/*
 * General Gson reply with a status flag and a message. status is a boxed Boolean, so it is null
 * when the JSON leaves it out.
 */
package com.alveno.portal.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseApi {
    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
