/*
 * Read-only Gson model for a person's full name, insurance number and insurance details;
 * deserialization fills the fields and only the getters read them.
 */
package com.alveno.portal.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalInfo {
    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("insuranceNum")
    private String insuranceNum;

    @Expose
    @SerializedName("insuranceInfo")
    private String insuranceInfo;

    public String getFullName() {
        return fullName;
    }

    public String getInsuranceInfo() {
        return insuranceInfo;
    }

    public String getInsuranceNum() {
        return insuranceNum;
    }
}
