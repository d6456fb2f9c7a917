/*
 * Receives the result of the single-account client's cached-account lookup, stores it on the
 * sign-in fragment and hands control to the fragment's routing step. Account changes and errors
 * are ignored.
 */
package azureauth;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

public final class CurrentAccountLoader implements ISingleAccountPublicClientApplication.CurrentAccountCallback {

    public final SignInFragment fragment;

    public CurrentAccountLoader(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    @Override // com.microsoft.identity.client.ISingleAccountPublicClientApplication.CurrentAccountCallback
    public final void onAccountChanged(IAccount iAccount, IAccount iAccount2) {
    }

    @Override // com.microsoft.identity.client.ISingleAccountPublicClientApplication.CurrentAccountCallback
    public final void onAccountLoaded(IAccount iAccount) {
        SignInFragment signInFragment = this.fragment;
        // A null account is stored too; routeAfterAuth then treats the user as not signed in and
        // starts the interactive sign-in.
        signInFragment.account = iAccount;
        SignInFragment.routeAfterAuth(signInFragment);
    }

    @Override // com.microsoft.identity.client.ISingleAccountPublicClientApplication.CurrentAccountCallback
    public final void onError(MsalException msalException) {
    }
}
