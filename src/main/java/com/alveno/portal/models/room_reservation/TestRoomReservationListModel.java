/*
 * Wraps a list of room models, keeping the caller's list reference as given, without copying it or
 * checking it for null.
 */
package com.alveno.portal.models.room_reservation;

import java.util.List;

public class TestRoomReservationListModel {
    List<TestRoomReservationModel> roomList;

    public TestRoomReservationListModel(List<TestRoomReservationModel> list){
        this.roomList = list;
    }

    public List<TestRoomReservationModel> getRoomList(){
        return roomList;
    }
}
