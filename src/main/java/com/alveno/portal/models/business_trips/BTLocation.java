package com.alveno.portal.models.business_trips;

import java.io.Serializable;

/** A place from the locations directory: city, region and country. */
public class BTLocation implements Serializable {
    private Place city;
    private Place region;
    private Place country;

    public Place getCity() {
        return city;
    }

    public void setCity(Place city) {
        this.city = city;
    }

    public Place getRegion() {
        return region;
    }

    public void setRegion(Place region) {
        this.region = region;
    }

    public Place getCountry() {
        return country;
    }

    public void setCountry(Place country) {
        this.country = country;
    }

    /** Shown as the city name in the location suggestions. */
    @Override
    public String toString() {
        return city == null ? "" : city.getName();
    }

    /** A city, region or country: its code and name. */
    public static class Place implements Serializable {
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
    }
}
