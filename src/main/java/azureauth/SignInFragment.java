/*
 * Shows an authentication screen and drives the sign-in flow. Creating the view builds an MSAL
 * single-account client asynchronously, and its created listener loads the cached account. Both
 * that loader and the interactive sign-in callback end in routeAfterAuth, which reads the shared
 * account and authClient fields. With an account, routing may open the schedule screen; without
 * one, it starts an interactive sign-in.
 */
package azureauth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alveno.portal.App;
import com.alveno.portal.R;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.ui.fragment.schedule.ScheduleRoleFragment;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public class SignInFragment extends Fragment {
    public IAccount account;
    public ISingleAccountPublicClientApplication authClient;

    public static void routeAfterAuth(SignInFragment signInFragment) {
        String string;
        IAccount iAccount = signInFragment.account;
        if (iAccount != null) {
            if (signInFragment.getArguments() != null) {
                string = signInFragment.getArguments().getString("fragment_key");
            } else {
                string = "";
            }
            // Only "schedule_key" leads to another screen; any other value, or missing arguments
            // (which give ""), leaves this fragment in place. For example, fragment_key
            // "schedule_key" with a pushJsonBody opens ScheduleRoleFragment carrying that same
            // body.
            if (string.equals("schedule_key")) {
                Fragment scheduleRoleFragment = new ScheduleRoleFragment();
                scheduleRoleFragment.setArguments(BundleKt.bundleOf(new Pair("pushJsonBody", signInFragment.getArguments().getString("pushJsonBody"))));
                ((MainActivity) signInFragment.requireActivity()).showFragment(scheduleRoleFragment, true);
                return;
            }
            return;
        }
        if (signInFragment.getActivity() != null) {
            // The sign-in result comes back through SignInCallback, which stores the account and
            // calls this method again.
            signInFragment.authClient.signIn(signInFragment.getActivity(), null, new String[]{""}, new SignInCallback(signInFragment));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_azure_auth, viewGroup, false);
        PublicClientApplication.createSingleAccountPublicClientApplication(App.instance.getApplicationContext(), R.raw.auth_config_single_account, new SignInCreatedListener(this));
        return inflate;
    }
}
