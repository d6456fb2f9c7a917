// Sign-in stand-in (start part): stands in for MSAL's claims view of an account.
package com.microsoft.identity.client;

import java.util.Map;

public interface IClaimable {
    Map<String, ?> getClaims();
}
