package com.alveno.portal.models.business_trips;

import java.io.Serializable;

/** The employee a business trip is for. */
public class BTEmployee implements Serializable {
    private String id;
    private String personnelNumber;
    private String fullName;
    // The employee's company code (LocationItemClickListener asks for it before the compensation check).
    private String companyId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonnelNumber() {
        return personnelNumber;
    }

    public void setPersonnelNumber(String personnelNumber) {
        this.personnelNumber = personnelNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCompanyId() {
        return companyId;
    }

    /** Shown as is in the employee suggestions. */
    @Override
    public String toString() {
        return fullName;
    }
}
