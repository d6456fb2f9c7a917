/*
 * Handles the server's answer to employee requests started from BusinessTripFragment2, and the
 * mode given at construction picks the branch. Mode 0 takes one employee. It stores the employee
 * on the fragment's trip, shows the full name in the employee input, adds the employee to the
 * options and sets up listeners. Any other mode treats the call as a submit: on success it asks
 * the CSI view model to submit and shows a new BusinessTripFragment. Each branch dismisses the
 * fragment's progress dialog once a response arrives. Failures show a connection-error dialog only
 * while the fragment is resumed.
 */
package app.trips.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.dialog.MessageDialogFragment;
import com.alveno.portal.R;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.models.business_trips.BTEmployee;
import com.alveno.portal.ui.activity.MainActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EmployeeCallback implements Callback {
    /**
     * 0 selects the employee-load branch and any other value the submit branch; it is fixed for
     * the callback's lifetime.
     */
    public final int mode;
    public final BusinessTripFragment2 fragment;

    public EmployeeCallback(@NonNull BusinessTripFragment2 fragment, int action) {
        this.mode = action;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        RestManager.printResponseLog(response);
        switch (this.mode) {
            case 0: {
                BusinessTripFragment2 fr = this.fragment;
                // Only 200 and 400 are acted on; any other status skips straight to dismissing the
                // progress dialog.
                switch (response.raw().code()) {
                    case 200:
                        if (response.raw().isSuccessful() && response.body() != null) {
                            BTEmployee employee = (BTEmployee) response.body();
                            fr.trip.setEmployee(employee);
                            fr.employeeInput.setText(employee.getFullName());
                            fr.employeeOptions.add(fr.trip.getEmployee());
                            // Listeners are set up only after a non-null employee has been stored,
                            // so a 200 with an empty body leaves them unset here.
                            fr.setUpListeners();
                        }
                        break;
                    case 400:
                        ((MainActivity) fr.requireActivity()).handleBadRequest();
                        break;
                }
                // Runs for every status code, including codes other than 200 and 400.
                fr.progressDialog.dismiss();
                break;
            }
            default: {
                BusinessTripFragment2 fr = this.fragment;
                int code = response.raw().code();
                if (code != 200) {
                    if (code == 400) {
                        try {
                            // A 400 body is read as JSON and its "message" field is shown; if
                            // reading or parsing throws, nothing is shown, but the progress dialog
                            // is still dismissed below.
                            JSONObject errorObject = new JSONObject(response.errorBody().string());
                            fr.showMessageDialog(errorObject.getString("message"));
                        } catch (IOException | JSONException ignore) {

                        }
                    }
                } else if (response.raw().isSuccessful()) {
                    // Only a 200 with a non-null body counts as success; an empty 200 changes
                    // nothing except the dialog.
                    if (response.body() != null) {
                        fr.csiViewModel.requestSubmit();
                        // The second constructor argument here is 0, while TripCallback passes 1
                        // for its own success navigation.
                        Fragment fragment = new BusinessTripFragment(fr.pendingAction, 0);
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
                // The response can arrive after the user has left the screen; when the fragment is
                // not resumed, no dialog is shown and the progress dialog is left untouched.
                if (fr.isResumed()) {
                    fr.progressDialog.dismiss();
                    MessageDialogFragment newFragment = new MessageDialogFragment(fr.getContext().getString(R.string.connection_error), fr.getContext(), 1);
                    newFragment.show(fr.requireFragmentManager(), "fragmentDialog");
                }
                break;
            }
            // Same handling as mode 0, so a lost connection looks the same for the load and the
            // submit.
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
