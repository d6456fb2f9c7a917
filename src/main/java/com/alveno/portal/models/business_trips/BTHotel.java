/*
 * Holds one hotel stay of a trip as a mutable Serializable bean, with plain getters and setters
 * and no checks between its fields.
 */
package com.alveno.portal.models.business_trips;

import java.io.Serializable;
import java.util.Date;

/** A hotel stay of a business trip. Its check-in/out flags start unset (false): BusinessTripLocationFragment unwraps both on an existing hotel. */
public class BTHotel implements Serializable {
    private BTLocation location;
    /**
     * Arrival and departure each keep the day and the time as two separate Date values. Nothing
     * here combines them or checks that departure comes after arrival.
     */
    private Date arrivalDate;
    private Date arrivalTime;
    private Date departureDate;
    private Date departureTime;
    /**
     * setEarlyCheckIn and setLateCheckOut accept any Boolean, so a caller can still store null.
     * After that, unboxing the getter's result throws NullPointerException.
     */
    private Boolean earlyCheckIn = false;
    private Boolean lateCheckOut = false;
    /**
     * comment is free text with no default and stays null until set.
     */
    private String comment;

    public BTLocation getLocation() {
        return location;
    }

    public void setLocation(BTLocation location) {
        this.location = location;
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(Date arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public Date getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(Date arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(Date departureDate) {
        this.departureDate = departureDate;
    }

    public Date getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(Date departureTime) {
        this.departureTime = departureTime;
    }

    public Boolean getEarlyCheckIn() {
        return earlyCheckIn;
    }

    public void setEarlyCheckIn(Boolean earlyCheckIn) {
        this.earlyCheckIn = earlyCheckIn;
    }

    public Boolean getLateCheckOut() {
        return lateCheckOut;
    }

    public void setLateCheckOut(Boolean lateCheckOut) {
        this.lateCheckOut = lateCheckOut;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
