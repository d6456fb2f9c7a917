package com.alveno.portal.models.business_trips;

import java.io.Serializable;

/** An extra service ordered for a business trip. */
public class BTAdditionalService implements Serializable {
    private AdditionalService additionalService;
    private String comment;

    public AdditionalService getAdditionalService() {
        return additionalService;
    }

    public void setAdditionalService(AdditionalService additionalService) {
        this.additionalService = additionalService;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /** A kind of extra service from the directory. */
    public static class AdditionalService implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /** Shown as is in the lists and spinners. */
        @Override
        public String toString() {
            return name;
        }
    }
}
