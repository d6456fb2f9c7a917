/*
 * One document row from Doc's Data list, filled by Gson with a file name, an ID, two dates and a
 * status; it offers getters only.
 */
package com.alveno.portal.models.doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class DocData {

    @Expose
    @SerializedName(value = "FileName")
    private String fileName;

    /**
     * An int, unlike the long IDs in CounterParty and DocCompany; an absent ID reads as 0.
     */
    @Expose
    @SerializedName(value = "ID")
    private int id;

    /**
     * Both dates use the date format of the Gson instance and stay null when absent.
     */
    @Expose
    @SerializedName(value = "OriginalDocumentDate")
    private Date originalDocumentDate;

    @Expose
    @SerializedName(value = "ReceiptToAccounting")
    private Date receiptToAccounting;

    @Expose
    @SerializedName(value = "Status")
    private String status;

    public String getFileName() {
        return fileName;
    }

    public int getId() {
        return id;
    }

    public Date getOriginalDocumentDate() {
        return originalDocumentDate;
    }

    public Date getReceiptToAccounting() {
        return receiptToAccounting;
    }

    public String getStatus() {
        return status;
    }
}
