/*
 * Holds the values for one file upload in a different shape from UploadFileData: a customer login,
 * a company library URL, a source path, document and enrollment dates, a document type ID, and a
 * new path and name. It is a plain holder with getters and setters and carries no Gson
 * annotations.
 */
package com.alveno.portal.models.doc;

import java.util.Date;

public class UploadFileDataBefore {
    private String customerLogin;
    private String companyLibUrl;
    private String filePath;
    /**
     * Two separate dates are kept; nothing here requires enrollmentDate to follow documentDate, or
     * either of them to be set.
     */
    private Date documentDate;
    private Date enrollmentDate;
    private String newFilePath;
    private String newFileName;
    private String documentTypeId;

    public String getCompanyLibUrl() {
        return companyLibUrl;
    }

    public String getCustomerLogin() {
        return customerLogin;
    }

    public Date getDocumentDate() {
        return documentDate;
    }

    /**
     * Every getter returns its field as stored, so a value that was never set comes back null.
     */
    public String getDocumentTypeId() {
        return documentTypeId;
    }

    public Date getEnrollmentDate() {
        return enrollmentDate;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getNewFileName() {
        return newFileName;
    }

    public String getNewFilePath() {
        return newFilePath;
    }

    public void setCompanyLibUrl(String companyLibUrl) {
        this.companyLibUrl = companyLibUrl;
    }

    public void setCustomerLogin(String customerLogin) {
        this.customerLogin = customerLogin;
    }

    public void setDocumentDate(Date documentDate) {
        this.documentDate = documentDate;
    }

    public void setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public void setEnrollmentDate(Date enrollmentDate) {
        this.enrollmentDate = enrollmentDate;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setNewFileName(String newFileName) {
        this.newFileName = newFileName;
    }

    public void setNewFilePath(String newFilePath) {
        this.newFilePath = newFilePath;
    }
}
