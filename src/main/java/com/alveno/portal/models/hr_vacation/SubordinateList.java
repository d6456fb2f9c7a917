/*
 * Wraps a response whose data key holds a list of subordinates, alongside a success flag and
 * message. Each Subordinate exposes id, name, period, vacation name and comment through getters
 * only.
 */
package com.alveno.portal.models.hr_vacation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubordinateList {
    @Expose
    @SerializedName("data")
    private List<SubordinateList.Subordinate> subordinateList  = null;
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public List<Subordinate> getSubordinateList() {
        return subordinateList;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * A non-static inner class, so every instance needs an enclosing SubordinateList instance to
     * be created.
     */
    public class Subordinate {

        @Expose
        @SerializedName("id")
        private Integer id;

        @Expose
        @SerializedName("name")
        private String name;

        /**
         * Tagged with the key dates but exposed as period, kept as raw text.
         */
        @Expose
        @SerializedName("dates")
        private String period;

        @Expose
        @SerializedName("nameVacation")
        private String nameVacation;

        @Expose
        @SerializedName("comment")
        private String comment;

        public String getComment() {
            return comment;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameVacation() {
            return nameVacation;
        }

        public String getPeriod() {
            return period;
        }
    }
}
