/*
 * Holds one ticket of a trip as a mutable Serializable bean: its type as a free string and its
 * departure date.
 */
package com.alveno.portal.models.business_trips;

import java.io.Serializable;
import java.util.Date;

/** A ticket of a business trip. */
public class BTTicket implements Serializable {
    private String ticketType;
    private Date departureDate;

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    /**
     * Both fields stay null until set.
     */
    public Date getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(Date departureDate) {
        this.departureDate = departureDate;
    }
}
