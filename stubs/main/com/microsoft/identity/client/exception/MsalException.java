// Sign-in stand-in (start part): stands in for MSAL's exception type (Microsoft identity / Azure AD
// B2C is a sign-in service that is not rebuilt). Carries an error code and a message, as MSAL's does.
package com.microsoft.identity.client.exception;

public class MsalException extends Exception {
    private final String errorCode;

    public MsalException(String errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
