package com.alveno.portal.models.itsm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One address of the desk's address list (MOBADDRESS, transform "Address"), under root.address_info. Declared nowhere;
 * written from its callers (ItAddressCallback, ItRequestFragment's address search and pick).
 */
public class ItAddressInfo {

    @Expose
    @SerializedName("addresscode")
    private String addresscode;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("street")
    private String street;

    public String getAddresscode() {
        return addresscode;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    /**
     * The suggestion list's row text: the street, which the search matches. A picked row's street is written into the
     * field first, so the search keeps just that address and the pick (allChoices[0]) takes it.
     */
    @Override
    public String toString() {
        return street;
    }
}
