package com.alveno.portal.models.itsm;

import json.JsonField;
import json.JsonName;

/**
 * Result wrapper: root.result is the success flag and root.message the accompanying text.
 */
public class ItResponse {

    @JsonField
    @JsonName("root")
    private ItResponse.Root root;

    public ItResponse.Root getRoot() {
        return root;
    }

    /**
     * Inner (non-static) class; needs an enclosing ItResponse to exist.
     */
    public class Root {

        @JsonField
        @JsonName("message")
        private String message;

        /**
         * Defaults to false when "result" is missing.
         */
        @JsonField
        @JsonName("result")
        private boolean result;

        public String getMessage() {
            return message;
        }

        public boolean isResult() {
            return result;
        }
    }
}
