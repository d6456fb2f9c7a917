/*
 * Holds the summary of one business trip for a list row as a mutable Serializable bean. It has the
 * same id, personnel number, creation date and status fields as BT, without the trip's details.
 */
package com.alveno.portal.models.business_trips;

import java.io.Serializable;
import java.util.Date;

/** One row of the business trips list. */
public class BTPreview implements Serializable {
    private Long id;
    private String personnelNumber;
    private Date createdDate;
    /**
     * statusRequest and statusRequestName are set separately, so nothing here keeps the name
     * matching the status.
     */
    private String statusRequest;
    private String statusRequestName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPersonnelNumber() {
        return personnelNumber;
    }

    public void setPersonnelNumber(String personnelNumber) {
        this.personnelNumber = personnelNumber;
    }

    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public String getStatusRequest() {
        return statusRequest;
    }

    public void setStatusRequest(String statusRequest) {
        this.statusRequest = statusRequest;
    }

    public String getStatusRequestName() {
        return statusRequestName;
    }

    public void setStatusRequestName(String statusRequestName) {
        this.statusRequestName = statusRequestName;
    }
}
