/*
 * Read-only Gson model of a company, with an ID, a library URL, a name and a prefix, and getters
 * only.
 */
package com.alveno.portal.models.doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocCompanyBefore {

    /**
     * A boxed Long, unlike the primitive id in DocCompany, so getId returns null when the JSON has
     * no ID, and unboxing that result into a long throws.
     */
    @Expose
    @SerializedName(value = "ID")
    private Long id;

    @Expose
    @SerializedName(value = "CompLibURL")
    private String compLibURL;

    @Expose
    @SerializedName(value = "CompanyName")
    private String companyName;

    @Expose
    @SerializedName(value = "Prefix")
    private String prefix;

    public String getCompLibURL() {
        return compLibURL;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Long getId() {
        return id;
    }

    public String getPrefix() {
        return prefix;
    }
}
