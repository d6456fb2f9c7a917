/*
 * Models a document list exchanged as JSON: a company library URL, a customer login, a date range,
 * a year, paging values, a status and the DocData rows under the Data key. Every field is exposed
 * to Gson and has a plain getter and setter. There are no checks or defaults beyond Java's own,
 * which are null for objects and 0 for ints.
 */
package com.alveno.portal.models.doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Doc {
    @Expose
    @SerializedName(value = "CompanyLibURL")
    private String companyLibURL;

    @Expose
    @SerializedName(value = "CustomerLogin")
    private String customerLogin;

    /**
     * Stays null when the JSON has no Data key, so code that loops over getDocData must handle
     * null as well as an empty list.
     */
    @Expose
    @SerializedName(value = "Data")
    private List<DocData> docData;

    /**
     * Gson reads and writes these Date values in the date format its instance is configured with;
     * a string that does not match makes deserialization throw.
     */
    @Expose
    @SerializedName(value = "DocumentDateFrom")
    private Date documentDateFrom;

    @Expose
    @SerializedName(value = "DocumentDateTo")
    private Date documentDateTo;

    /**
     * PageSize and PagingID are primitives, so a response without them yields 0, not null.
     */
    @Expose
    @SerializedName(value = "PageSize")
    private int pageSize;

    @Expose
    @SerializedName(value = "PagingID")
    private int pagingID;

    @Expose
    @SerializedName(value = "Status")
    private String status;

    @Expose
    @SerializedName(value = "Year")
    private int year;

    public String getCompanyLibURL() {
        return companyLibURL;
    }

    public String getCustomerLogin() {
        return customerLogin;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<DocData> getDocData() {
        return docData;
    }

    public Date getDocumentDateFrom() {
        return documentDateFrom;
    }

    public Date getDocumentDateTo() {
        return documentDateTo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPagingID() {
        return pagingID;
    }

    public String getStatus() {
        return status;
    }

    public int getYear() {
        return year;
    }

    public void setCompanyLibURL(String companyLibURL) {
        this.companyLibURL = companyLibURL;
    }

    public void setCustomerLogin(String customerLogin) {
        this.customerLogin = customerLogin;
    }

    public void setDocData(List<DocData> docData) {
        this.docData = docData;
    }

    public void setDocumentDateFrom(Date documentDateFrom) {
        this.documentDateFrom = documentDateFrom;
    }

    public void setDocumentDateTo(Date documentDateTo) {
        this.documentDateTo = documentDateTo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPagingID(int pagingID) {
        this.pagingID = pagingID;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
