/*
 * Gson model for a reply listing the addresses where a doctor can be booked, each with its
 * bookable times, plus a status flag and a message; it has only getters, so deserialization fills
 * its fields.
 */
package com.alveno.portal.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableDoctorAdress {
    @Expose
    @SerializedName("results")
    private List<DoctorAddress> doctorAddresses;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private boolean status;

    public List<DoctorAddress> getDoctorAddresses() {
        return doctorAddresses;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
