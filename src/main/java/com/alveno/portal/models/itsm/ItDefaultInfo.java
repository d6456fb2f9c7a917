package com.alveno.portal.models.itsm;

import json.JsonField;
import json.JsonName;

/**
 * Response wrapper whose "root" object is a single ItPerson.
 */
public class ItDefaultInfo {

    @JsonField
    @JsonName("root")
    private ItPerson root;

    public ItPerson getRoot() {
        return root;
    }
}
