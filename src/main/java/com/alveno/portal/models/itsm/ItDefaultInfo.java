/*
 * Wraps a single ItPerson found under the JSON key root; getRoot returns it.
 */
package com.alveno.portal.models.itsm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItDefaultInfo {

    @Expose
    @SerializedName("root")
    private ItPerson root;

    public ItPerson getRoot() {
        return root;
    }
}
