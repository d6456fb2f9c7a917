package com.alveno.portal.models.doc;

import Pa.a_2;
import Pa.c_2;

/**
 * Organizational unit read from a keyed payload; read-only, with no setters.
 */
public class OrgUnit {
    @a_2
    @c_2(value = "ID")
    private String id;
    @a_2
    @c_2(value = "code")
    private String code;
    /**
     * Its key is the nested path "parentID.code", so it holds the parent's code, not the parent's
     * ID.
     */
    @a_2
    @c_2(value = "parentID.code")
    private String parentId;
    @a_2
    @c_2(value = "caption")
    private String caption;
    @a_2
    @c_2(value = "name")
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
