package com.alveno.portal.models.doc;

import Pa.a_2;
import Pa.c_2;

import java.util.Date;

/**
 * Outgoing upload body; setters only, each field written under its annotated key.
 */
public class UploadDocumentRequest {
    @a_2
    @c_2(value = "orgUnitCode")
    private String orgUnitCode;
    @a_2
    @c_2(value = "authorMail")
    private String authorMail;
    @a_2
    @c_2(value = "balanceUnitCode")
    private String balanceUnitCode;
    /**
     * Sent as a Date, so its wire form depends on whatever serializer handles these annotations.
     */
    @a_2
    @c_2(value = "documentDate")
    private Date documentDate;
    @a_2
    @c_2(value = "documentNumber")
    private String documentNumber;
    @a_2
    @c_2(value = "additionalField")
    private String additionalField;
    /**
     * Holds the file content as a Base64 string sent under the "document" key; the Java name
     * differs from the key.
     */
    @a_2
    @c_2(value = "document")
    private String docBase64;
    @a_2
    @c_2(value = "contractorCode")
    private String contractorCode;
    @a_2
    @c_2(value = "documentTypeCode")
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

    /**
     * Prints each field on its own line, including the whole Base64 document, so output grows with
     * the file size.
     */
    @Override
    public String toString() {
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
