package com.alveno.portal.models.business_trips;

import java.io.Serializable;

/** A purpose of a trip from the directory. */
public class BTTripAim implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Shown as is in the lists and spinners. */
    @Override
    public String toString() {
        return name;
    }
}
