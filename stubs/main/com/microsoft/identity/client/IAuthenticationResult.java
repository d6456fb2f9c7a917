// Sign-in stand-in (start part): stands in for MSAL's result of a sign-in or token refresh.
package com.microsoft.identity.client;

import java.util.Date;

public interface IAuthenticationResult {
    String getAccessToken();

    Date getExpiresOn();

    IAccount getAccount();
}
