/*
 * Gson model pairing one address with the time slots offered there, which are read from the
 * "available" key.
 */
package com.alveno.portal.models.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorAddress {

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("available")
    private List<NoteTime> noteTimeList;

    /**
     * The empty constructor lets Gson and callers create an instance first and fill it through the
     * setters.
     */
    public DoctorAddress() {
    }

    public String getAddress() {
        return address;
    }

    public List<NoteTime> getNoteTimeList() {
        return noteTimeList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNoteTimeList(List<NoteTime> noteTimeList) {
        this.noteTimeList = noteTimeList;
    }

    /**
     * Returns only the address, so anything that displays the object through toString shows the
     * address text; it returns null when no address is set.
     */
    @Override
    public String toString() {
        return address;
    }

    public DoctorAddress(String address, List<NoteTime> noteTimeList) {
        this.address = address;
        this.noteTimeList = noteTimeList;
    }
}
