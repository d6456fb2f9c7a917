/*
 * Represents one inventory item as delivered in JSON and lets it pass between Android components
 * as a Parcelable. Gson fills the annotated fields from keys such as InvNumber and Mark. The
 * Parcel constructor and writeToParcel copy the same eleven values in one fixed order. greyBG is a
 * view-only flag with no JSON key, and background() derives a flag from the Mark text.
 */
package com.alveno.portal.models.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class InventoryDetail extends BaseObservable implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances; createFromParcel defers to
     * the Parcel constructor, and newArray only sizes an array of nulls.
     */
    public static final Parcelable.Creator<InventoryDetail> CREATOR = new Parcelable.Creator<InventoryDetail>() {
        public InventoryDetail createFromParcel(Parcel parcel) {
            return new InventoryDetail(parcel);
        }

        public InventoryDetail[] newArray(int i) {
            return new InventoryDetail[i];
        }
    };

    @Expose
    @SerializedName("BusinessUnitName")
    private String Company;

    @Expose
    @SerializedName("Count")
    private int amount;

    @Expose
    @SerializedName("Mark")
    private String check;

    @Expose
    @SerializedName("CommissioningDate")
    private String commissioningDate;

    /**
     * Not annotated, so JSON never sets it and it stays false until setGreyBG is called; it is
     * also left out of the parcel, so a copy rebuilt from a Parcel starts with false again.
     */
    private boolean greyBG;

    @Expose
    @SerializedName("NameOS")
    private String nameOS;

    @Expose
    @SerializedName("Note")
    private String inventoryNote;

    @Expose
    @SerializedName("InvNumber")
    private String inventoryNumber;

    @Expose
    @SerializedName("StandartInvNumber")
    private String inventoryOld;

    @Expose
    @SerializedName("LastInvDate")
    private String lastInventoryDate;

    @Expose
    @SerializedName("Mol")
    private String mol;

    @Expose
    @SerializedName("SerialNum")
    private String serialNumber;

    /**
     * Reads values in exactly the order writeToParcel wrote them; amount is the sixth value and
     * the only int, so moving any one read shifts every value after it.
     */
    public InventoryDetail(Parcel parcel) {
        Company = parcel.readString();
        nameOS = parcel.readString();
        inventoryNumber = parcel.readString();
        inventoryOld = parcel.readString();
        serialNumber = parcel.readString();
        amount = parcel.readInt();
        mol = parcel.readString();
        commissioningDate = parcel.readString();
        lastInventoryDate = parcel.readString();
        inventoryNote = parcel.readString();
        check = parcel.readString();
    }

    /**
     * True only when Mark is exactly the text "0"; values such as "1", "00" or " 0" all give
     * false.
     */
    public boolean background() {
        return check.equals("0");
    }

    public int describeContents() {
        return 0;
    }

    public int getAmount() {
        return amount;
    }

    public String getCheck() {
        return check;
    }

    public String getCommissioningDate() {
        return commissioningDate;
    }

    public String getCompany() {
        return Company;
    }

    public String getInventoryNote() {
        return inventoryNote;
    }

    public String getInventoryNumber() {
        return inventoryNumber;
    }

    public String getInventoryOld() {
        return inventoryOld;
    }

    public String getLastInventoryDate() {
        return lastInventoryDate;
    }

    public String getMol() {
        return mol;
    }

    public String getNameOS() {
        return nameOS;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public boolean isGreyBG() {
        return greyBG;
    }

    public void setGreyBG(boolean greyBG) {
        this.greyBG = greyBG;
    }

    /**
     * Keep this order in step with the Parcel constructor; the flags argument i is not used and
     * greyBG is not written.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.Company);
        parcel.writeString(this.nameOS);
        parcel.writeString(this.inventoryNumber);
        parcel.writeString(this.inventoryOld);
        parcel.writeString(this.serialNumber);
        parcel.writeInt(this.amount);
        parcel.writeString(this.mol);
        parcel.writeString(this.commissioningDate);
        parcel.writeString(this.lastInventoryDate);
        parcel.writeString(this.inventoryNote);
        parcel.writeString(this.check);
    }
}
