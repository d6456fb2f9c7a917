/*
 * Holds one doctor appointment that Gson sends to and reads from JSON and that Android components
 * pass to each other as a Parcelable. A new instance starts with the phone number stored in the
 * app's encrypted preferences. When Gson builds it through the no-argument constructor, a "phone"
 * value in the JSON replaces that number. The Parcel constructor and writeToParcel use the same
 * field order, and noteTime travels as its own Parcelable. Of the setters, only setDateStr
 * notifies data-binding listeners.
 */
package com.alveno.portal.models.doctor;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.alveno.portal.App;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import security.prefs.EncryptedPreferenceStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DoctorNote extends BaseObservable implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("day")
    private Date date;

    @Expose
    @SerializedName("time")
    private NoteTime noteTime;

    @Expose
    @SerializedName("personName")
    private String personName;

    @Expose
    @SerializedName("policyNumber")
    private String policyNumber;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("userLogin")
    private String userLogin;

    /**
     * Has no Gson annotations, so it is never written to or read from JSON; it still goes through
     * the Parcel and appears in toString.
     */
    private String dateStr;

    /**
     * Reads the key "user_phone" from App.instance.preferences cast to EncryptedPreferenceStore,
     * so App.instance must be initialised before any note is created, including one that Gson
     * creates.
     */
    public DoctorNote() {
        this.phone = ((EncryptedPreferenceStore) App.instance.preferences).getString("user_phone");
    }

    public String getAddress() {
        return address;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Builds the text from date, not from dateStr, with a new formatter in the device locale on
     * each call: two-digit day, two-digit month and four-digit year separated by dots. A null date
     * throws.
     */
    public String getDateStr() {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date);
    }

    public Long getId() {
        return id;
    }

    public NoteTime getNoteTime() {
        return noteTime;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Compares type with a fixed literal by calling equals on type, so a null type throws
     * NullPointerException.
     */
    public boolean isMainLine() {
        return type.equals("Основная");
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
        // Notifies data-binding listeners using the property id 2 given here; the other setters
        // change their fields without notifying anyone.
        notifyPropertyChanged(2);
    }

    public void setNoteTime(NoteTime noteTime) {
        this.noteTime = noteTime;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    @Override
    public String toString() {
        return "DoctorNote{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", date=" + date +
                ", noteTime=" + noteTime +
                ", personName='" + personName + '\'' +
                ", policyNumber='" + policyNumber + '\'' +
                ", phone='" + phone + '\'' +
                ", address='" + address + '\'' +
                ", type='" + type + '\'' +
                ", userLogin='" + userLogin + '\'' +
                ", dateStr='" + dateStr + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly. date.getTime() throws if date is
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(personName);
        dest.writeString(policyNumber);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(type);
        dest.writeString(userLogin);
        dest.writeString(dateStr);
        dest.writeLong(date.getTime());
        dest.writeParcelable(noteTime, flags);
    }

    /**
     * Rebuilds the note in the order it was written. readValue lets a null id come back as null.
     * date is never null afterwards, because it is rebuilt from the stored millisecond count.
     */
    public DoctorNote(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        personName = in.readString();
        policyNumber = in.readString();
        phone = in.readString();
        address = in.readString();
        type = in.readString();
        userLogin = in.readString();
        dateStr = in.readString();
        date = new Date(in.readLong());
        noteTime = in.readParcelable(NoteTime.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this; Android uses it to recreate single notes and arrays
     * of notes from a Parcel.
     */
    public static final Creator<DoctorNote> CREATOR = new Creator<DoctorNote>() {
        @Override
        public DoctorNote createFromParcel(Parcel in) {
            return new DoctorNote(in);
        }

        @Override
        public DoctorNote[] newArray(int size) {
            return new DoctorNote[size];
        }
    };
}
