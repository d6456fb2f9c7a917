/*
 * Holds one destination of a trip (its dates, place, host organization, purpose and an optional
 * compensation period) as a mutable Serializable bean with plain getters and setters and no
 * checks.
 */
package com.alveno.portal.models.business_trips;

import java.io.Serializable;
import java.util.Date;

/** One destination of a business trip. */
public class BTDestination implements Serializable {
    private Date startDate;
    private Date endDate;
    private BTLocation location;
    private BTOrganization organization;
    private BTTripAim tripAim;
    /**
     * compensationNeeded is a boxed Boolean left null until set, so code that unboxes it must
     * handle null first.
     */
    private Boolean compensationNeeded;
    /**
     * The compensation dates are set independently of compensationNeeded and of the destination's
     * own dates. Nothing here checks that they fall between startDate and endDate, or that a start
     * comes before its end.
     */
    private Date compensationStartDate;
    private Date compensationEndDate;

    /**
     * Returns the stored Date itself, so changing the returned object changes this destination.
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public BTLocation getLocation() {
        return location;
    }

    public void setLocation(BTLocation location) {
        this.location = location;
    }

    public BTOrganization getOrganization() {
        return organization;
    }

    public void setOrganization(BTOrganization organization) {
        this.organization = organization;
    }

    public BTTripAim getTripAim() {
        return tripAim;
    }

    public void setTripAim(BTTripAim tripAim) {
        this.tripAim = tripAim;
    }

    public Boolean getCompensationNeeded() {
        return compensationNeeded;
    }

    public void setCompensationNeeded(Boolean compensationNeeded) {
        this.compensationNeeded = compensationNeeded;
    }

    public Date getCompensationStartDate() {
        return compensationStartDate;
    }

    public void setCompensationStartDate(Date compensationStartDate) {
        this.compensationStartDate = compensationStartDate;
    }

    public Date getCompensationEndDate() {
        return compensationEndDate;
    }

    public void setCompensationEndDate(Date compensationEndDate) {
        this.compensationEndDate = compensationEndDate;
    }
}
