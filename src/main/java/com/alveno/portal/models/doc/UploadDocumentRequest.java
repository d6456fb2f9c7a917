/*
 * Builds the JSON body for uploading one document. Callers fill nine fields through setters,
 * including the file content as a Base64 string, and Gson writes each one under its key. There are
 * no getters, so the values can be read back only through Gson or toString.
 */
package com.alveno.portal.models.doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UploadDocumentRequest {
    @Expose
    @SerializedName(value = "orgUnitCode")
    private String orgUnitCode;
    @Expose
    @SerializedName(value = "authorMail")
    private String authorMail;
    @Expose
    @SerializedName(value = "balanceUnitCode")
    private String balanceUnitCode;
    /**
     * Serialized in the date format of the Gson instance; by Gson's default a null date is left
     * out of the output.
     */
    @Expose
    @SerializedName(value = "documentDate")
    private Date documentDate;
    @Expose
    @SerializedName(value = "documentNumber")
    private String documentNumber;
    @Expose
    @SerializedName(value = "additionalField")
    private String additionalField;
    /**
     * Stored and sent exactly as given; nothing here encodes the content or checks its length.
     */
    @Expose
    @SerializedName(value = "document")
    private String docBase64;
    @Expose
    @SerializedName(value = "contractorCode")
    private String contractorCode;
    @Expose
    @SerializedName(value = "documentTypeCode")
    private String documentTypeCode;

    public void setAdditionalField(String additionalField) {
        this.additionalField = additionalField;
    }

    public void setAuthorMail(String authorMail) {
        this.authorMail = authorMail;
    }

    public void setBalanceUnitCode(String balanceUnitCode) {
        this.balanceUnitCode = balanceUnitCode;
    }

    public void setContractorCode(String contractorCode) {
        this.contractorCode = contractorCode;
    }

    public void setDocBase64(String docBase64) {
        this.docBase64 = docBase64;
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

    public void setOrgUnitCode(String orgUnitCode) {
        this.orgUnitCode = orgUnitCode;
    }

    @Override
    public String toString() {
        // Puts each field on its own line and prints docBase64 in full, so the text grows with the
        // file: a 3 MB file gives about 4 MB of Base64 in the output.
        return "UploadDocumentRequest{" +
                "\ndocumentTypeCode=" + documentTypeCode +
                "\n, authorMail=" + authorMail +
                "\n, balanceUnitCode=" + balanceUnitCode +
                "\n, documentDate=" + documentDate +
                "\n, documentNumber=" + documentNumber +
                "\n, contractorCode=" + contractorCode +
                "\n, orgUnitCode=" + orgUnitCode +
                "\n, additionalField=" + additionalField +
                "\n, docBase64=" + docBase64 +
                "\n}";
    }
}
