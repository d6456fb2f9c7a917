/*
 * Parcelable holder for a notification type string and a raw JSON body string. writeToParcel
 * writes type then body, and the protected Parcel constructor reads them back in that same order,
 * which CREATOR relies on to rebuild instances.
 */
package com.alveno.portal.models.test_notification;

import android.os.Parcel;
import android.os.Parcelable;

public class DataTest implements Parcelable {

    private String type;
    private String jsonBodyTest;

    public DataTest(String type, String jsonBodyTest) {
        this.type = type;
        this.jsonBodyTest = jsonBodyTest;
    }

    public String getJsonBodyTest() {
        return jsonBodyTest;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the reads in the Parcel constructor; swapping either side would
        // put the body into type.
        parcel.writeString(type);
        parcel.writeString(jsonBodyTest);
    }

    public static final Parcelable.Creator<DataTest> CREATOR =
            new Parcelable.Creator<DataTest>() {

                @Override
                public DataTest createFromParcel(Parcel parcel) {
                    return new DataTest(parcel);
                }

                @Override
                public DataTest[] newArray(int i) {
                    return new DataTest[i];
                }
            };

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a null string written there
     * comes back as null.
     */
    protected DataTest(Parcel in) {
        type = in.readString();
        jsonBodyTest = in.readString();
    }
}
