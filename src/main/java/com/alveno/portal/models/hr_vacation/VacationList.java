/*
 * Wraps a response whose data key holds a list of vacations, with a success flag and message. Each
 * Vacation holds id, name and days and implements Parcelable, writing and reading its fields one
 * by one in a fixed order.
 */
package com.alveno.portal.models.hr_vacation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VacationList {
    @Expose
    @SerializedName("data")
    private List<Vacation> limitsList = null;
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("message")
    private String message;

    public List<Vacation> getLimitsList() {
        return limitsList;
    }
    public String getMessage() {
        return message;
    }
    public boolean isSuccess() {
        return success;
    }

    public static class Vacation implements Parcelable {


        public static final Creator<Vacation> CREATOR = new Creator<Vacation>() {
            @Override
            public Vacation createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor, which reads the fields back in write order.
                return new Vacation(in);
            }

            @Override
            public Vacation[] newArray(int size) {
                return new Vacation[size];
            }
        };

        @Expose
        @SerializedName("id")
        private Integer id;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("days")
        private Integer days ;

        /**
         * The no-argument constructor leaves every field null until filled from outside.
         */
        public Vacation() {
        }

        public Integer getDays() {
            return days;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }


        @Override
        public String toString() {
            // String conversion shows only the name, and a null name returns null.
            return name;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue keeps a null id or days through the round trip, and the order id, name,
            // days must match the reading constructor.
            dest.writeValue(this.id);
            dest.writeString(this.name);
            dest.writeValue(this.days);
        }


        protected Vacation(Parcel in) {
            // Reads in exactly the order writeToParcel wrote, because reading out of order would
            // swap values between fields.
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.name = in.readString();
            this.days = (Integer) in.readValue(Integer.class.getClassLoader());
        }
    }
}
