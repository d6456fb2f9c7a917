/*
 * Read-only company model filled by Gson; it has no setters, so its values arrive only from JSON.
 */
package com.alveno.portal.models.doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocCompany {
    /**
     * A primitive long, so a JSON object without ID reads as 0.
     */
    @Expose
    @SerializedName(value = "ID")
    private long id;
    @Expose
    @SerializedName(value = "code")
    private String code;
    /**
     * The JSON caption key lands in companyName and the name key in prefix, so the field names do
     * not match their keys.
     */
    @Expose
    @SerializedName(value = "caption")
    private String companyName;
    @Expose
    @SerializedName(value = "name")
    private String prefix;
    @Expose
    @SerializedName(value = "EDRPOCode")
    private String EDRPOCode;

    public String getCode() {
        return code;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEDRPOCode() {
        return EDRPOCode;
    }

    public long getId() {
        return id;
    }

    public String getPrefix() {
        return prefix;
    }
}
