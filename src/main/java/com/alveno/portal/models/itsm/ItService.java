/*
 * Holds one service order as listed by ItServiceList, with its id, subject, status and creation
 * date all kept as text. Gson fills it through the annotated fields, and as a Parcelable it can be
 * put into an Intent or Bundle.
 */
package com.alveno.portal.models.itsm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class ItService implements Parcelable {

    @Expose
    @SerializedName("creationdate")
    private String creationDate;

    @Expose
    @SerializedName("id_order")
    private String idOrder;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("subject")
    private String subject;

    public static final Creator<ItService> CREATOR = new Creator<ItService>() {
        @Override
        public ItService createFromParcel(Parcel in) {
            return new ItService(in);
        }

        @Override
        public ItService[] newArray(int size) {
            return new ItService[size];
        }
    };

    /**
     * Empty constructor for code that builds an instance without a Parcel; every field stays null.
     */
    public ItService() {

    }

    /**
     * Reads idOrder, subject, status and creationDate in that order, which matches writeToParcel
     * rather than the field declaration order; both sides must change together.
     */
    public ItService(Parcel in) {
        this.idOrder = in.readString();
        this.subject = in.readString();
        this.status = in.readString();
        this.creationDate = in.readString();
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getIdOrder() {
        return idOrder;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(idOrder);
        parcel.writeString(subject);
        parcel.writeString(status);
        parcel.writeString(creationDate);
    }
}
