/*
 * Collects what is known about one file to upload: its source path, the same nine upload values
 * that UploadDocumentRequest holds (the content here is base64File), and a new path and file name.
 * Getters return the fields as stored, except three codes that come back as empty strings when
 * null.
 */
package com.alveno.portal.models.doc;

import java.util.Date;

public class UploadFileData {
    /**
     * Path of the source file; nothing here checks that the file exists.
     */
    private String filePath;

    private String documentTypeCode;
    private String authorMail;
    private String balanceUnitCode;
    private Date documentDate;
    private String documentNumber;
    private String contractorCode;
    private String orgUnitCode;
    private String additionalField;

    private String base64File;

    /**
     * newFilePath and newFileName are separate from filePath and are not derived from it here;
     * each is set only through its own setter.
     */
    private String newFilePath;
    private String newFileName;

    public String getAdditionalField() {
        return additionalField;
    }

    public String getAuthorMail() {
        return authorMail;
    }

    public String getBalanceUnitCode() {
        // balanceUnitCode, documentTypeCode and orgUnitCode map null to an empty string, while
        // authorMail, contractorCode, documentNumber, additionalField and documentDate can still
        // return null.
        return balanceUnitCode == null ? "" : balanceUnitCode;
    }

    public String getBase64File() {
        return base64File;
    }

    public String getContractorCode() {
        return contractorCode;
    }

    public Date getDocumentDate() {
        return documentDate;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDocumentTypeCode() {
        return documentTypeCode == null ? "" : documentTypeCode;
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

    public String getOrgUnitCode() {
        return orgUnitCode == null ? "" : orgUnitCode;
    }

    public void setAdditionalField(String additionalField) {
        this.additionalField = additionalField;
    }

    public void setAuthorMail(String authorMail) {
        this.authorMail = authorMail;
    }

    public void setBalanceUnitCode(String balanceUnitCode) {
        this.balanceUnitCode = balanceUnitCode;
    }

    public void setBase64File(String base64File) {
        this.base64File = base64File;
    }

    public void setContractorCode(String contractorCode) {
        this.contractorCode = contractorCode;
    }

    public void setDocumentDate(Date documentDate) {
        this.documentDate = documentDate;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentTypeCode(String documentTypeCode) {
        this.documentTypeCode = documentTypeCode;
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

    public void setOrgUnitCode(String orgUnitCode) {
        this.orgUnitCode = orgUnitCode;
    }
}
