package com.alveno.portal.models.doc;

import com.google.gson.annotations.SerializedName;

/**
 * A document type of the scanned-document upload (getDocTypeList), shown in the sending screen's
 * type spinner (declared nowhere; written from its callers: DocTypesCallback adds the empty
 * placeholder DocType(0, "0", "      ", ""), DocSpinnerListener reads getId() and getTitle()).
 * Named in JSON as the service's other directories (DocCompany, OrgUnit).
 */
public class DocType {
    @SerializedName("ID")
    private long id;
    @SerializedName("code")
    private String code;
    @SerializedName("caption")
    private String title;
    @SerializedName("name")
    private String name;

    public DocType(long id, String code, String title, String name) {
        this.id = id;
        this.code = code;
        this.title = title;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
