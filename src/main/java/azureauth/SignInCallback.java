/*
 * Handles the outcome of the interactive sign-in started by SignInFragment. Cancellation and
 * errors both close the current screen through the activity's back action. Success saves the
 * access token and re-enters the fragment's routing with the newly signed-in account.
 */
package azureauth;

import androidx.fragment.app.Fragment;

import com.alveno.portal.dbRoom.util.DbUtilKt;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;

public final class SignInCallback implements AuthenticationCallback {

    public final SignInFragment fragment;

    public SignInCallback(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    @Override // com.microsoft.identity.client.AuthenticationCallback
    public final void onCancel() {
        Fragment host = this.fragment;
        // The fragment may already be detached when MSAL calls back, so the activity is checked
        // before it is used.
        if (host.getActivity() != null) {
            host.getActivity().onBackPressed();
        }
    }

    @Override // com.microsoft.identity.client.AuthenticationCallback
    public final void onError(MsalException msalException) {
        Fragment host = this.fragment;
        if (host.getActivity() != null) {
            host.getActivity().onBackPressed();
        }
    }

    @Override // com.microsoft.identity.client.AuthenticationCallback
    public final void onSuccess(IAuthenticationResult iAuthenticationResult) {
        // The token is stored before routing, so it is already saved when the next screen is
        // shown.
        DbUtilKt.saveAzureToken(iAuthenticationResult.getAccessToken());
        IAccount account = iAuthenticationResult.getAccount();
        SignInFragment signInFragment = this.fragment;
        signInFragment.account = account;
        SignInFragment.routeAfterAuth(signInFragment);
    }
}
