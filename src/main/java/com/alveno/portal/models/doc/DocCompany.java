package com.alveno.portal.models.doc;

import Pa.a_2;
import Pa.c_2;

/**
 * Read-only company entry; it has no setters, so values come only from the annotated keys.
 */
public class DocCompany {
    @a_2
    @c_2(value = "ID")
    private long id;
    @a_2
    @c_2(value = "code")
    private String code;
    /**
     * The Java names differ from the keys: companyName reads "caption" and prefix reads "name".
     */
    @a_2
    @c_2(value = "caption")
    private String companyName;
    @a_2
    @c_2(value = "name")
    private String prefix;
    @a_2
    @c_2(value = "EDRPOCode")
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
