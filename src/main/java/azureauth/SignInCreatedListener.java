/*
 * Receives the single-account client built from the app's auth configuration and keeps it on the
 * fragment for later sign-in calls. It then asks the client for the cached account, and the answer
 * flows through CurrentAccountLoader into the fragment's routing. Creation errors are ignored.
 */
package azureauth;

import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

public final class SignInCreatedListener implements IPublicClientApplication.ISingleAccountApplicationCreatedListener {

    public final SignInFragment fragment;

    public SignInCreatedListener(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    @Override // com.microsoft.identity.client.IPublicClientApplication.ISingleAccountApplicationCreatedListener
    public final void onCreated(ISingleAccountPublicClientApplication iSingleAccountPublicClientApplication) {
        SignInFragment signInFragment = this.fragment;
        // The client is stored before the lookup because routeAfterAuth calls signIn on it when no
        // cached account exists.
        signInFragment.authClient = iSingleAccountPublicClientApplication;
        if (iSingleAccountPublicClientApplication != null) {
            iSingleAccountPublicClientApplication.getCurrentAccountAsync(new CurrentAccountLoader(signInFragment));
        }
    }

    @Override // com.microsoft.identity.client.IPublicClientApplication.ISingleAccountApplicationCreatedListener
    public final void onError(MsalException msalException) {
    }
}
