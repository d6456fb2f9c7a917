package com.alveno.portal.models.itsm;

import json.JsonField;
import json.JsonName;

import java.util.List;

/**
 * Wrapper for the order list nested under root.orders_list.
 */
public class ItServiceList {

    @JsonField
    @JsonName("root")
    private Root root;

    public Root getRoot() {
        return root;
    }

    /**
     * Inner (non-static) class; tied to an enclosing ItServiceList instance.
     */
    public class Root {

        @JsonField
        @JsonName("orders_list")
        private List<ItService> ordersList = null;

        /**
         * Null when orders_list is missing.
         */
        public List<ItService> getOrdersList() {
            return ordersList;
        }
    }
}
