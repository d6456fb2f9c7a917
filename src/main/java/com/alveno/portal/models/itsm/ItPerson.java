package com.alveno.portal.models.itsm;

import json.JsonField;
import json.JsonName;

public class ItPerson {

    @JsonField
    @JsonName("addresscode")
    private String addresscode;

    @JsonField
    @JsonName("city")
    private String city;

    /**
     * Mapped from "displayname"; the field name differs from the key.
     */
    @JsonField
    @JsonName("displayname")
    private String displayName;

    @JsonField
    @JsonName("personid")
    private String personid;

    /**
     * Mapped from "phonenum", kept as a String.
     */
    @JsonField
    @JsonName("phonenum")
    private String phoneNumber;

    @JsonField
    @JsonName("room")
    private String room;

    @JsonField
    @JsonName("street")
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
