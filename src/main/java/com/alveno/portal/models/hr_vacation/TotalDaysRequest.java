/*
 * Mutable request that holds a start date, finish date and vacation id. Values are set through
 * setters and read back through getters, each tagged with a JSON key.
 */
package com.alveno.portal.models.hr_vacation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TotalDaysRequest {

    @SerializedName("startDate")
    @Expose
    private Date startDate;

    @SerializedName("finishDate")
    @Expose
    private Date finishDate;

    /**
     * A primitive int, so an unset id reads as 0 rather than null.
     */
    @SerializedName("idVacation")
    @Expose
    private int idVacation;

    public Date getFinishDate() {
        return finishDate;
    }

    public int getIdVacation() {
        return idVacation;
    }

    public Date getStartDate() {
        return startDate;
    }


    /**
     * No check orders the dates against each other, and any value, including null, is stored as
     * given.
     */
    public void setFinishDate(Date finishDate) {
        this.finishDate = finishDate;
    }

    public void setIdVacation(int idVacation) {
        this.idVacation = idVacation;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

}
