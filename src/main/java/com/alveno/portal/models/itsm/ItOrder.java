/*
 * Builds the request body for a new service request. The caller fills a Root through its setters
 * and wraps it with setRoot, and Gson then writes it as an object under the root key, using the
 * names in each SerializedName.
 */
package com.alveno.portal.models.itsm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new service request as the request form sends it (sendItOrder, CreateSr/CreateSrRooms), under "root". Declared
 * nowhere; written from its caller (ItOrderClickListener, the form's send button).
 */
public class ItOrder {

    @Expose
    @SerializedName("root")
    private Root root;

    public void setRoot(Root root) {
        this.root = root;
    }

    public static class Root {

        @Expose
        @SerializedName("address")
        private String address;

        @Expose
        @SerializedName("room")
        private String room;

        @Expose
        @SerializedName("urgency")
        private String urgency;

        @Expose
        @SerializedName("subject")
        private String subject;

        @Expose
        @SerializedName("details")
        private String details;

        /**
         * personId goes out under the all-lowercase key personid, not under its Java name.
         */
        @Expose
        @SerializedName("personid")
        private String personId;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public void setUrgency(String urgency) {
            this.urgency = urgency;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }
    }
}
