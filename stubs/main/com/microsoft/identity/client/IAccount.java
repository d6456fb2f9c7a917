// Sign-in stand-in (start part): stands in for MSAL's signed-in account.
package com.microsoft.identity.client;

import java.io.Serializable;

public interface IAccount extends Serializable, IClaimable {
    String getId();
}
