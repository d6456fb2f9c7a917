/*
 * Parcelable wrapper around a single integer request id, written by writeToParcel and restored by
 * the Parcel constructor that CREATOR calls.
 */
package com.alveno.portal.models.test_notification;

import android.os.Parcel;
import android.os.Parcelable;

public class JsonBodyTest implements Parcelable {

    private int request_id;

    public JsonBodyTest(int request_id) {
        this.request_id = request_id;
    }

    public int getRequest_id() {
        return request_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Exactly one int is written, so the Parcel constructor must read exactly one int, or any
        // data that follows in the same parcel would be read out of place.
        parcel.writeInt(request_id);
    }

    public static final Creator<JsonBodyTest> CREATOR =
            new Creator<JsonBodyTest>() {

        @Override
        public JsonBodyTest createFromParcel(Parcel parcel) {
            return new JsonBodyTest(parcel);
        }

        @Override
        public JsonBodyTest[] newArray(int i) {
            return new JsonBodyTest[i];
        }
    };

    protected JsonBodyTest(Parcel parcel) {
        request_id = parcel.readInt();
    }
}
