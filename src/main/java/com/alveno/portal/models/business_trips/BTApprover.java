package com.alveno.portal.models.business_trips;

import java.io.Serializable;

/** One approver of a business trip and where the approval stands. */
public class BTApprover implements Serializable {
    private String name;
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
