/*
 * Carries an order update made of a comment, an order id, a login id and a rate, all as text and
 * nested under a root key. The wrapper and its Root both have setters, so the object can be put
 * together in code as well as read from JSON.
 */
package com.alveno.portal.models.itsm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItUpdate {

    @Expose
    @SerializedName("root")
    private Root root;

    /**
     * Declared static, unlike the Root classes of the other itsm wrappers, so new ItUpdate.Root()
     * works without an enclosing ItUpdate and setRoot can attach it later.
     */
    public static class Root {

        @Expose
        @SerializedName("comment")
        private String comment;

        @Expose
        @SerializedName("id_order")
        private String idOrder;

        @Expose
        @SerializedName("loginid")
        private String loginId;

        /**
         * Rate is kept as a string, so no numeric range is checked here.
         */
        @Expose
        @SerializedName("rate")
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

    public void setRoot(Root root) {
        this.root = root;
    }
}
