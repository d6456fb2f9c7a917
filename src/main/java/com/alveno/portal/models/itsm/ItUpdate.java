package com.alveno.portal.models.itsm;

import json.JsonField;
import json.JsonName;

/**
 * Outgoing update payload, built through setters and sent under a "root" key.
 */
public class ItUpdate {

    @JsonField
    @JsonName("root")
    private Root root;

    /**
     * Static nested class, unlike the other Root types, so it can be created without an ItUpdate.
     */
    public static class Root {

        @JsonField
        @JsonName("comment")
        private String comment;

        @JsonField
        @JsonName("id_order")
        private String idOrder;

        @JsonField
        @JsonName("loginid")
        private String loginId;

        /**
         * Rate is sent as a String, not a number.
         */
        @JsonField
        @JsonName("rate")
        private String rate;

        public String getComment() {
            return comment;
        }

        public String getIdOrder() {
            return idOrder;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getRate() {
            return rate;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setIdOrder(String idOrder) {
            this.idOrder = idOrder;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    public Root getRoot() {
        return root;
    }

    /**
     * Root must be set before serialising, or "root" goes out empty.
     */
    public void setRoot(Root root) {
        this.root = root;
    }
}
