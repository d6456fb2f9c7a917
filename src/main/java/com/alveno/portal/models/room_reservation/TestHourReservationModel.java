/*
 * Carries two flags for the first and second half of an hour, fixed by the constructor with no
 * setters. HourReservationAdapter casts each list item to this type when it binds a row.
 */
package com.alveno.portal.models.room_reservation;

import androidx.databinding.a_2;

public class TestHourReservationModel extends a_2 {

    private boolean firstHalfHour;
    private boolean secondHalfHour;

    public TestHourReservationModel(boolean firstHalfHour, boolean secondHalfHour){
        this.firstHalfHour = firstHalfHour;
        this.secondHalfHour = secondHalfHour;
    }
    public boolean isFirstHalfHour() {
        return firstHalfHour;
    }

    public boolean isSecondHalfHour() {
        return secondHalfHour;
    }
}
