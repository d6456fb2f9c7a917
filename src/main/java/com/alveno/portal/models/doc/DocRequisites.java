/*
 * Holds four text values for a document, sppElement, dkppCode, orderNumber and listNumber; callers
 * set them and read them back without getting nulls.
 */
package com.alveno.portal.models.doc;

public class DocRequisites {
    private String sppElement;
    private String dkppCode;
    private String orderNumber;
    private String listNumber;

    public String getDkppCode() {
        // Each getter turns an unset or null value into an empty string, so callers can
        // concatenate or compare without null checks; the setters store null as given.
        if (dkppCode != null)
            return dkppCode;
        return "";
    }

    public String getListNumber() {
        if (listNumber != null)
            return listNumber;
        return "";
    }

    public String getOrderNumber() {
        if (orderNumber != null)
            return orderNumber;
        return "";
    }

    public String getSppElement() {
        if (sppElement != null)
            return sppElement;
        return "";
    }

    public void setDkppCode(String dkppCode) {
        this.dkppCode = dkppCode;
    }

    public void setListNumber(String listNumber) {
        this.listNumber = listNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setSppElement(String sppElement) {
        this.sppElement = sppElement;
    }
}
