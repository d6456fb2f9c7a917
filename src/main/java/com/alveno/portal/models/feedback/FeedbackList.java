/*
 * Gson wrapper for the feedback list reply. Its "root" object holds an "orders_list" array of
 * FeedbackItem summaries, reached through getFeedbackRoot and then getFeedbackList.
 */
package com.alveno.portal.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackList {
    @Expose
    @SerializedName("root")
    private FeedbackRoot feedbackRoot;

    public FeedbackRoot getFeedbackRoot() {
        return feedbackRoot;
    }

    public class FeedbackRoot {
        @Expose
        @SerializedName("orders_list")
        private List<FeedbackItem> feedbackList;

        public List<FeedbackItem> getFeedbackList() {
            return feedbackList;
        }
    }
}
