// Sign-in stand-in (start part): stands in for MSAL's multiple-account client (the members the
// app calls).
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

import java.util.List;

public interface IMultipleAccountPublicClientApplication extends IPublicClientApplication {
    List<IAccount> getAccounts();

    IAccount getAccount(String identifier);

    void removeAccount(IAccount account, RemoveAccountCallback callback);

    void acquireToken(AcquireTokenParameters parameters);

    void acquireTokenSilentAsync(AcquireTokenSilentParameters parameters);

    interface RemoveAccountCallback {
        void onRemoved();

        void onError(MsalException exception);
    }
}
