package com.alveno.portal.models.inventory;

import json.JsonField;
import json.JsonName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * Inventory row model that is both JSON-mapped and Parcelable; greyBG is neither mapped nor
 * parcelled, so it resets to false after a parcel round trip.
 */
public class InventoryDetail extends BaseObservable implements Parcelable {

    public static final Parcelable.Creator<InventoryDetail> CREATOR = new Parcelable.Creator<InventoryDetail>() {
        public InventoryDetail createFromParcel(Parcel parcel) {
            return new InventoryDetail(parcel);
        }

        public InventoryDetail[] newArray(int i) {
            return new InventoryDetail[i];
        }
    };

    @JsonField
    @JsonName("BusinessUnitName")
    private String Company;

    @JsonField
    @JsonName("Count")
    private int amount;

    @JsonField
    @JsonName("Mark")
    private String check;

    @JsonField
    @JsonName("CommissioningDate")
    private String commissioningDate;

    private boolean greyBG;

    @JsonField
    @JsonName("NameOS")
    private String nameOS;

    @JsonField
    @JsonName("Note")
    private String inventoryNote;

    @JsonField
    @JsonName("InvNumber")
    private String inventoryNumber;

    @JsonField
    @JsonName("StandartInvNumber")
    private String inventoryOld;

    @JsonField
    @JsonName("LastInvDate")
    private String lastInventoryDate;

    @JsonField
    @JsonName("Mol")
    private String mol;

    @JsonField
    @JsonName("SerialNum")
    private String serialNumber;

    /**
     * Read order must match writeToParcel exactly: Company, nameOS, inventoryNumber, inventoryOld,
     * serialNumber, amount, mol, commissioningDate, lastInventoryDate, inventoryNote, check.
     * Adding or reordering a field on one side only shifts every later value.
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
     * True only when check is exactly "0"; a null check throws, so callers need the Mark field
     * present.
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
     * Write order mirrors the Parcel constructor; amount is the single int between strings, so
     * moving it misaligns the reader.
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
