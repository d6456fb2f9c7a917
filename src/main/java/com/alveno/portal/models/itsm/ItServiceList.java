/*
 * Unwraps the order list reply: root.orders_list becomes a list of ItService, reached through
 * getRoot then getOrdersList, and it is null if the key is missing.
 */
package com.alveno.portal.models.itsm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItServiceList {

    @Expose
    @SerializedName("root")
    private Root root;

    public Root getRoot() {
        return root;
    }

    public class Root {

        @Expose
        @SerializedName("orders_list")
        private List<ItService> ordersList = null;

        public List<ItService> getOrdersList() {
            return ordersList;
        }
    }
}
