/*
 * Unwraps a JSON reply whose address entries sit under root.address_info; calling getRoot then
 * getItAddressInfo reaches the ItAddressInfo list, which stays null when that key is absent.
 */
package com.alveno.portal.models.itsm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItAddress {

    @Expose
    @SerializedName("root")
    private ItAddress.Root root;

    public ItAddress.Root getRoot() {
        return root;
    }

    public class Root {

        @Expose
        @SerializedName("address_info")
        private List<ItAddressInfo> mItAddressInfo = null;

        public List<ItAddressInfo> getItAddressInfo() {
            return mItAddressInfo;
        }
    }

}
