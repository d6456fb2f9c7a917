/*
 * Reads a reply shaped as root holding message and result: isResult gives the boolean outcome and
 * getMessage the text that goes with it. A missing result key leaves the flag false, the Java
 * default.
 */
package com.alveno.portal.models.itsm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItResponse {

    @Expose
    @SerializedName("root")
    private ItResponse.Root root;

    public ItResponse.Root getRoot() {
        return root;
    }

    public class Root {

        @Expose
        @SerializedName("message")
        private String message;

        @Expose
        @SerializedName("result")
        private boolean result;

        public String getMessage() {
            return message;
        }

        public boolean isResult() {
            return result;
        }
    }
}
