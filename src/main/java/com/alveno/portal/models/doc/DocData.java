package com.alveno.portal.models.doc;

import Pa.a_2;
import Pa.c_2;

import java.util.Date;

/**
 * One document row inside Doc's Data list; read-only, filled only from the annotated keys.
 */
public class DocData {

    @a_2
    @c_2(value = "FileName")
    private String fileName;

    /**
     * A primitive int, so a missing "ID" reads as 0.
     */
    @a_2
    @c_2(value = "ID")
    private int id;

    @a_2
    @c_2(value = "OriginalDocumentDate")
    private Date originalDocumentDate;

    @a_2
    @c_2(value = "ReceiptToAccounting")
    private Date receiptToAccounting;

    @a_2
    @c_2(value = "Status")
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
