/*
 * Base for trip screens that holds the shared trip object and progress dialog; on destroy it
 * closes a still-showing dialog and then calls the onTripDestroyed hook, which subclasses may
 * override.
 */
package app.trips.ui;

import androidx.fragment.app.Fragment;

import com.alveno.portal.models.business_trips.BT;
import com.alveno.portal.ui.activity.MainActivity;

import loading.LoadingDialog;

public class BaseTripFragment extends Fragment {
    public LoadingDialog progressDialog;
    public BT trip;

    public void onTripDestroyed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        onTripDestroyed();
    }

    public final String getUrlPrefix() {
        // Falls back to an empty prefix when no activity is attached.
        return getActivity() != null ? ((MainActivity) getActivity()).getTripUrlPrefix() : "";
    }
}
