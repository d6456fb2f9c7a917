/*
 * Summary of one feedback order, read by Gson and passed between Android components as a
 * Parcelable. getCreationDate turns the raw timestamp text into display text, while the other
 * getters return their fields unchanged.
 */
package com.alveno.portal.models.feedback;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.alveno.portal.utils.DateFormats;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;

public class FeedbackItem extends BaseObservable implements Parcelable {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("creationdate")
    private String creationDate;

    @Expose
    @SerializedName("subject")
    private String subject;

    @Expose
    @SerializedName("id_order")
    private long id;

    /**
     * Reads id, status, subject and creationDate in the same order writeToParcel writes them, so
     * the two methods must change together.
     */
    public FeedbackItem(Parcel in) {
        id = in.readLong();
        status = in.readString();
        subject = in.readString();
        creationDate = in.readString();
    }

    /**
     * Returns an empty string when the raw value is null. An empty value, or one that
     * DateFormats.isoDateTimeFormat cannot parse, is shown as the current date. Any other value is
     * parsed and reformatted with DateFormats.dateFormat. The stored field is never changed.
     */
    public String getCreationDate() {
        String creationDate = this.creationDate;
        if (creationDate != null) {
            // Starts from the current time so that the empty case and the unparsable case both
            // have a date to format.
            Date date = new Date();
            try {
                if (!TextUtils.isEmpty(creationDate)) {
                    date = DateFormats.isoDateTimeFormat.parse(creationDate);
                }
            } catch (ParseException e) {
                // an unparsable date falls back to the current date
            }
            return DateFormats.dateFormat.format(date);
        }
        return "";
    }

    public long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(status);
        dest.writeString(subject);
        dest.writeString(creationDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeedbackItem> CREATOR = new Creator<FeedbackItem>() {
        @Override
        public FeedbackItem createFromParcel(Parcel in) {
            return new FeedbackItem(in);
        }

        @Override
        public FeedbackItem[] newArray(int size) {
            return new FeedbackItem[size];
        }
    };
}
