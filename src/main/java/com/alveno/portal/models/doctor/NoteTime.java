/*
 * Gson and Parcelable model for one bookable time slot, made of an id and a display string. It
 * also acts as a Comparator that orders slots by id.
 */
package com.alveno.portal.models.doctor;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class NoteTime extends BaseObservable implements Parcelable, Comparator<NoteTime> {
    @Expose
    @SerializedName("TimeID")
    private long timeId;

    @Expose
    @SerializedName("Time")
    private String time;

    /**
     * Reads the id and then the time, the same order in which writeToParcel writes them.
     */
    public NoteTime(Parcel in) {
        timeId = in.readLong();
        time = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTime() {
        return time;
    }

    public long getTimeId() {
        return timeId;
    }

    /**
     * Returns only the time text, so anything that displays the object shows that text.
     */
    @Override
    public String toString() {
        return time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timeId);
        dest.writeString(time);
    }

    public static final Creator<NoteTime> CREATOR = new Creator<NoteTime>() {
        @Override
        public NoteTime createFromParcel(Parcel in) {
            return new NoteTime(in);
        }

        @Override
        public NoteTime[] newArray(int size) {
            return new NoteTime[size];
        }
    };

    /**
     * Narrows each long id to int before comparing. For example, ids 3 and 7 give a negative
     * result, which puts 3 first.
     */
    @Override
    public int compare(NoteTime one, NoteTime two) {
        return Integer.compare((int) one.getTimeId(), (int) two.getTimeId());
    }
}
