/*
 * Gson model of one feedback order's full details, nested under a "root" key. Root holds the
 * order's plain fields and a list of Param id/value pairs. Three of its getters do not read their
 * own fields; they look up ratings in that list by fixed ids through getParamValue. Param exposes
 * its two fields only through static accessors that take the instance as an argument.
 */
package com.alveno.portal.models.feedback;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackDetail extends BaseObservable {
    @Expose
    @SerializedName("root")
    private Root root;

    public Root getRoot() {
        return root;
    }

    /**
     * Non-static inner class, so every Root belongs to an enclosing FeedbackDetail.
     */
    public class Root {
        @Expose
        @SerializedName("urgency")
        private String urgency;

        @Expose
        @SerializedName("details")
        private String details;

        @Expose
        @SerializedName("subject")
        private String subject;

        @Expose
        @SerializedName("tabnum")
        private String tabNum;

        @Expose
        @SerializedName("solution")
        private String solution;

        @Expose
        @SerializedName("rate_comment")
        private String rateComment;

        @Expose
        @SerializedName("end_date_p")
        private String endDateP;

        @Expose
        @SerializedName("address")
        private String address;

        @Expose
        @SerializedName("rate")
        private String rate;

        @Expose
        @SerializedName("end_date")
        private String endDate;

        @Expose
        @SerializedName("organization")
        private String organization;

        @Expose
        @SerializedName("status")
        private String status;

        @Expose
        @SerializedName("user")
        private String user;

        @Expose
        @SerializedName("param")
        private List<Param> param;

        @Expose
        @SerializedName("phone_number")
        private String phoneNUmber;

        @Expose
        @SerializedName("author")
        private String author;

        @Expose
        @SerializedName("create_date")
        private String createDate;

        /**
         * Reads the "id_order" key into a primitive long, so a missing key leaves it at 0.
         */
        @Expose
        @SerializedName("id_order")
        private long id;


        /**
         * Walks the list in order and returns the value of the first entry whose id equals the
         * argument, or an empty string when no entry matches. For a list holding FASTSERVICE with
         * value 4, getFastService returns 4 and getQualityService returns an empty string. A null
         * list or a null entry id throws NullPointerException.
         */
        private String getParamValue(String param) {
            for (Param item: this.param) {
                if (Param.getParamId(item).equals(param)) {
                    return Param.getParamValue2(item);
                }
            }
            return "";
        }

        public String getAddress() {
            return address;
        }

        public String getAuthor() {
            return author;
        }

        /**
         * The lookup is an exact string match, so this literal must equal the parameter id exactly
         * as it appears in the data.
         */
        public String getAvailableService() {
            return getParamValue("AVIALABLESERVICE");
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDetails() {
            return details;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getEndDateP() {
            return endDateP;
        }

        public String getFastService() {
            return getParamValue("FASTSERVICE");
        }

        public long getId() {
            return id;
        }

        public String getOrganization() {
            return organization;
        }

        /**
         * Returns the list Gson built without copying it, so changes a caller makes affect later
         * parameter lookups.
         */
        public List<Param> getParam() {
            return param;
        }

        public String getPhoneNUmber() {
            return phoneNUmber;
        }

        public String getQualityService() {
            return getParamValue("QUALITYSERVICE");
        }

        public String getRate() {
            return rate;
        }

        public String getRateComment() {
            return rateComment;
        }

        public String getSolution() {
            return solution;
        }

        public String getStatus() {
            return status;
        }

        public String getSubject() {
            return subject;
        }

        public String getTabNum() {
            return tabNum;
        }

        public String getUrgency() {
            return urgency;
        }

        public String getUser() {
            return user;
        }
    }

    /**
     * Holds one paramid/param_value pair; it is also a non-static inner class of FeedbackDetail.
     */
    public class Param {
        @Expose
        @SerializedName("paramid")
        private String paramId;

        @Expose
        @SerializedName("param_value")
        private String paramValue;

        /**
         * These static accessors take the Param as an argument; Root's getParamValue calls them
         * for each list entry.
         */
        public static String getParamId(Param param) {
            return param.paramId;
        }

        public static String getParamValue2(Param param) {
            return param.paramValue;
        }
    }
}
