/*
 * Pairs a room name with an HourReservationAdapter of its own.
 */
package com.alveno.portal.models.room_reservation;

import androidx.databinding.a_2;

import com.alveno.portal.ui.activity.HourReservationAdapter;

import java.util.List;

public class TestRoomReservationModel extends a_2 {

    private String roomName;
    private HourReservationAdapter testAdapter;

    public TestRoomReservationModel(String roomName, List<TestHourReservationModel> list)
    {
        this.roomName = roomName;
        // Each room gets a fresh adapter whose hours field is the caller's list itself, so later
        // edits to that list change what getCount and getView report.
        testAdapter = new HourReservationAdapter();
        testAdapter.hours = list;
    }

    public String getRoomName() {
        return roomName;
    }

    public HourReservationAdapter getTestAdapter() {
        return testAdapter;
    }
}
