/*
 * Handles BusinessTripFragment2's trip requests, with the constructor's mode picking the branch.
 * Mode 0 treats the response as a save: on a 200 it shows BusinessTripFragment(pendingAction, 1),
 * and on a 400 it shows the server's message. Mode 1 receives the employee search results, stores
 * them as the fragment's options, shows them as suggestions and restores the search button. Any
 * other mode works like mode 0, but it also requires a non-null body and falls back to
 * handleBadRequest when a 400 body can't be read. Failures show a connection-error dialog only
 * while the fragment is resumed.
 */
package app.trips.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.dialog.MessageDialogFragment;
import com.alveno.portal.R;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.models.business_trips.BTEmployee;
import com.alveno.portal.ui.activity.MainActivity;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TripCallback implements Callback {
    /**
     * 0 and other values mean a save-like request and 1 means an employee search; this sets which
     * views are reset afterwards.
     */
    public final int mode;
    public final BusinessTripFragment2 fragment;

    public TripCallback(@NonNull BusinessTripFragment2 fragment, int action) {
        this.mode = action;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        RestManager.printResponseLog(response);
        switch (this.mode) {
            case 0: {
                BusinessTripFragment2 fr = this.fragment;
                int code = response.raw().code();
                if (code != 200) {
                    if (code == 400) {
                        try {
                            // Reads the 400 body's JSON "message"; if reading or parsing throws,
                            // nothing is shown in this mode.
                            JSONObject errorObject = new JSONObject(response.errorBody().string());
                            fr.showMessageDialog(errorObject.getString("message"));
                        } catch (IOException | JSONException ignore) {

                        }
                    }
                } else if (response.raw().isSuccessful()) {
                    // Unlike the default branch, mode 0 navigates on any successful 200, even when
                    // the body is null.
                    Fragment fragment = new BusinessTripFragment(fr.pendingAction, 1);
                    ((MainActivity) fr.requireActivity()).showFragment(fragment, true);
                }
                // The progress dialog is dismissed whatever the status code.
                fr.progressDialog.dismiss();
                break;
            }
            case 1: {
                BusinessTripFragment2 fr = this.fragment;
                switch (response.raw().code()) {
                    case 200:
                        if (response.raw().isSuccessful() && response.body() != null) {
                            // The fetched list replaces employeeOptions entirely; EmployeeCallback
                            // later appends a loaded employee to this same list.
                            fr.employeeOptions = (List) response.body();
                            fr.showEmployeeSuggestions(fr.employeeOptions);
                        }
                        break;
                    case 400:
                        ((MainActivity) fr.requireActivity()).handleBadRequest();
                        break;
                }
                // The progress bar is hidden and the search button shown again for every status,
                // so a 400 or an unexpected code still gives the button back.
                fr.progressBar.setVisibility(View.GONE);
                fr.employeeSearchButton.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                BusinessTripFragment2 fr = this.fragment;
                int code = response.raw().code();
                if (code != 200) {
                    if (code == 400) {
                        try {
                            JSONObject errorObject = new JSONObject(response.errorBody().string());
                            fr.showMessageDialog(errorObject.getString("message"));
                        } catch (IOException | JSONException ignore) {
                            ((MainActivity) fr.requireActivity()).handleBadRequest();

                        }
                    }
                } else if (response.raw().isSuccessful()) {
                    // A 200 with an empty body dismisses the dialog without navigating.
                    if (response.body() != null) {
                        Fragment fragment = new BusinessTripFragment(fr.pendingAction, 1);
                        ((MainActivity) fr.requireActivity()).showFragment(fragment, true);
                    }
                }
                fr.progressDialog.dismiss();
                break;
            }
        }
    }


    @Override
    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
        switch (this.mode) {
            case 0: {
                BusinessTripFragment2 fr = this.fragment;
                // When the fragment is not resumed, nothing is touched and the dialog stays up.
                if (fr.isResumed()) {
                    fr.progressDialog.dismiss();
                    MessageDialogFragment newFragment = new MessageDialogFragment(fr.getContext().getString(R.string.connection_error), fr.getContext(), 1);
                    newFragment.show(fr.requireFragmentManager(), "fragmentDialog");
                }
                break;
            }
            case 1: {
                BusinessTripFragment2 fr = this.fragment;
                if (fr.isResumed()) {
                    fr.progressDialog.dismiss();
                    // Mode 1 also restores the search button and hides the bar, as its response
                    // branch does, but only while the fragment is resumed.
                    fr.progressBar.setVisibility(View.GONE);
                    fr.employeeSearchButton.setVisibility(View.VISIBLE);
                    MessageDialogFragment newFragment = new MessageDialogFragment(fr.getContext().getString(R.string.connection_error), fr.getContext(), 1);
                    newFragment.show(fr.requireFragmentManager(), "fragmentDialog");
                }
                break;
            }
            default: {
                BusinessTripFragment2 fr = this.fragment;
                if (fr.isResumed()) {
                    fr.progressDialog.dismiss();
                    MessageDialogFragment newFragment = new MessageDialogFragment(fr.getContext().getString(R.string.connection_error), fr.getContext(), 1);
                    newFragment.show(fr.requireFragmentManager(), "fragmentDialog");
                }
                break;
            }
        }
    }
}
