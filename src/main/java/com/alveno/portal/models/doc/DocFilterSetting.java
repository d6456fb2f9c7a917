/*
 * Keeps the current document filter, made of a company library URL, a date range and a year, in
 * one process-wide object shared by every caller of getInstance. Values stay until they are
 * overwritten. Nothing in this class stores them, so they are gone when the process ends.
 */
package com.alveno.portal.models.doc;

import java.util.Date;

public class DocFilterSetting {

    private static DocFilterSetting sDocFilterSettingInstance;

    private String companyLibURL;
    private Date docDateFrom;
    private Date docDateTo;
    /**
     * A primitive, so it reads 0 until setYear is called.
     */
    private int year;

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private DocFilterSetting() {
    }

    public static DocFilterSetting getInstance() {
        // The first call creates the instance and later calls return that same object, so a value
        // set through one reference is seen through all of them.
        if (sDocFilterSettingInstance == null) {
            sDocFilterSettingInstance = new DocFilterSetting();
        }

        return sDocFilterSettingInstance;
    }

    public String getCompanyLibURL() {
        return companyLibURL;
    }

    public Date getDocDateFrom() {
        return docDateFrom;
    }

    public Date getDocDateTo() {
        return docDateTo;
    }

    public int getYear() {
        return year;
    }

    public void setCompanyLibURL(String companyLibURL) {
        this.companyLibURL = companyLibURL;
    }

    public void setDocDateFrom(Date docDateFrom) {
        this.docDateFrom = docDateFrom;
    }

    public void setDocDateTo(Date docDateTo) {
        this.docDateTo = docDateTo;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
