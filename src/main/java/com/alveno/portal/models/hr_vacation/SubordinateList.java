/*
 * Wraps a response whose data key holds a list of subordinates, alongside a success flag and
 * message. Each Subordinate exposes id, name, period, vacation name and comment through getters
 * only.
 */
package com.alveno.portal.models.hr_vacation;

import json.UserRemoteDataSource;
import json.JsonName;

import java.util.List;

public class SubordinateList {
    @UserRemoteDataSource
    @JsonName ("data")
    private List<SubordinateList.Subordinate> subordinateList  = null;
    @UserRemoteDataSource
    @JsonName ("success")
    private boolean success;
    @UserRemoteDataSource
    @JsonName("message")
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

        @UserRemoteDataSource
        @JsonName("id")
        private Integer id;

        @UserRemoteDataSource
        @JsonName("name")
        private String name;

        /**
         * Tagged with the key dates but exposed as period, kept as raw text.
         */
        @UserRemoteDataSource
        @JsonName("dates")
        private String period;

        @UserRemoteDataSource
        @JsonName("nameVacation")
        private String nameVacation;

        @UserRemoteDataSource
        @JsonName("comment")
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
