/*
 * Gson fills this read-only shape from the JSON reply. The top-level object's root member becomes
 * a Root, whose eight string fields take the keys named in each SerializedName.
 */
package com.alveno.portal.models.itsm;

import com.google.gson.annotations.SerializedName;

/**
 * One service request's details as the desk's GetSR transform answers them, under "root" (written from its callers:
 * ItServiceFragment reads the order id, limits.LimitsListCallback the shown fields).
 */
public class ItDetail {
    /**
     * root is null when the reply has no root key, so callers must check getRoot() before reading
     * its fields.
     */
    @SerializedName("root")
    private Root root;

    public Root getRoot() {
        return root;
    }

    /**
     * Every field is a String, including create_date, so the date arrives as whatever text the
     * service sent and is not parsed here. Any key missing from the reply leaves its field null.
     */
    public static class Root {
        @SerializedName("id_order")
        private String idOrder;
        @SerializedName("subject")
        private String subject;
        @SerializedName("status")
        private String status;
        @SerializedName("create_date")
        private String createDate;
        @SerializedName("urgency")
        private String urgency;
        @SerializedName("author")
        private String author;
        @SerializedName("address")
        private String address;
        @SerializedName("details")
        private String details;

        public String getIdOrder() {
            return idOrder;
        }

        public String getSubject() {
            return subject;
        }

        public String getStatus() {
            return status;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUrgency() {
            return urgency;
        }

        public String getAuthor() {
            return author;
        }

        public String getAddress() {
            return address;
        }

        public String getDetails() {
            return details;
        }
    }
}
