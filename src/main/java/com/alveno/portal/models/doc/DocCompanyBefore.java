package com.alveno.portal.models.doc;

import Pa.a_2;
import Pa.c_2;

/**
 * Read-only company entry keyed differently from DocCompany, with PascalCase keys and a library
 * URL.
 */
public class DocCompanyBefore {

    /**
     * Boxed Long, so a missing "ID" key leaves null rather than 0.
     */
    @a_2
    @c_2(value = "ID")
    private Long id;

    @a_2
    @c_2(value = "CompLibURL")
    private String compLibURL;

    @a_2
    @c_2(value = "CompanyName")
    private String companyName;

    @a_2
    @c_2(value = "Prefix")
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
