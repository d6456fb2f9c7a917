/*
 * Holds one person record read from the JSON object under root, as ItDefaultInfo uses it: an
 * identifier, a display name, a phone number and the parts of an address. Every field is text and
 * the class has only getters, so values come solely from deserialization. A key missing from the
 * JSON leaves its field null.
 */
package com.alveno.portal.models.itsm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItPerson {

    @Expose
    @SerializedName("addresscode")
    private String addresscode;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("displayname")
    private String displayName;

    @Expose
    @SerializedName("personid")
    private String personid;

    @Expose
    @SerializedName("phonenum")
    private String phoneNumber;

    @Expose
    @SerializedName("room")
    private String room;

    @Expose
    @SerializedName("street")
    private String street;

    public String getAddresscode() {
        return addresscode;
    }

    public String getCity() {
        return city;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPersonid() {
        return personid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRoom() {
        return room;
    }

    public String getStreet() {
        return street;
    }
}
