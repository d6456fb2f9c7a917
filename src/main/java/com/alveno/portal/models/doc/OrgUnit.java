/*
 * Read-only Gson model of an organisational unit, with an ID, a code, a parent code, a caption and
 * a name, all held as strings.
 */
package com.alveno.portal.models.doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrgUnit {
    /**
     * A String here, unlike the numeric IDs in the other models, so Gson parses no number for it.
     */
    @Expose
    @SerializedName(value = "ID")
    private String id;
    @Expose
    @SerializedName(value = "code")
    private String code;
    /**
     * Gson treats parentID.code as one literal key, not a nested path, so a JSON object parentID
     * holding a code field does not fill this.
     */
    @Expose
    @SerializedName(value = "parentID.code")
    private String parentId;
    @Expose
    @SerializedName(value = "caption")
    private String caption;
    @Expose
    @SerializedName(value = "name")
    private String name;

    public String getCaption() {
        return caption;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }
}
