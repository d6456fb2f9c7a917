/*
 * A process-wide singleton that holds one current BT and a Boolean flag. getInstance creates it
 * lazily under the class lock.
 */
package com.alveno.portal.utils;

import com.alveno.portal.models.business_trips.BT;

public class BusinessTripStore {
    // singleton holding the current BT
    private static BusinessTripStore instance;
    private BT trip;
    /**
     * The flag stays null until reset, setTrip or setFlag runs, so unboxing getFlag before then
     * throws.
     */
    private Boolean flag;

    public static synchronized BusinessTripStore getInstance() {
        if (instance == null) {
            instance = new BusinessTripStore();
        }
        return instance;
    }

    public void reset() {
        trip = new BT();
        flag = false;
    }

    public BT getTrip() {
        return trip;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setTrip(BT trip) {
        this.trip = trip;
        // Storing any trip always resets the flag to false.
        this.flag = false;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }
}
