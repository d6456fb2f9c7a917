/*
 * Receives BusinessTripFragment2's loading and submit responses, and the mode picks the branch.
 * Mode 0 gets the whole trip, puts it into the fragment and into the BusinessTripStore singleton,
 * then fills the form. Mode 1 gets the list of trip types, fills the type spinner and preselects
 * the trip's current type. Any other mode treats the call as a submit: on success it shows
 * BusinessTripFragment(pendingAction, 0), and on a 400 it shows the server's message or falls back
 * to handleBadRequest. Each branch dismisses the progress dialog after a response, and failures
 * show a connection-error dialog only while the fragment is resumed.
 */
package app.trips.ui;

import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.dialog.MessageDialogFragment;
import com.alveno.portal.R;
import com.alveno.portal.api.RestManager;
import com.alveno.portal.models.business_trips.BT;
import com.alveno.portal.models.business_trips.TripTypes;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.utils.BusinessTripStore;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TripDataCallback implements Callback {
    public final int mode;
    public final BusinessTripFragment2 fragment;

    public TripDataCallback(@NonNull BusinessTripFragment2 fragment, int action) {
        this.mode = action;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        RestManager.printResponseLog(response);
        switch(this.mode) {
            case 0: {
                BusinessTripFragment2 fr = this.fragment;
                switch(response.raw().code()) {
                    case 200: {
                        if (response.raw().isSuccessful() && response.body() != null) {
                            // The loaded trip replaces the fragment's trip object, so later
                            // selection listeners write into this instance.
                            fr.trip = (BT)response.body();
                            BusinessTripStore settings = BusinessTripStore.getInstance();
                            settings.setTrip(fr.trip);
                            settings.setFlag(Boolean.FALSE);
                            // The form is filled only after the store holds the new trip and its
                            // flag is set.
                            fr.populateFields();
                        }
                        break;
                    }
                    // This is the last case, so no break is needed; other codes go straight to
                    // dismissing the dialog.
                    case 400: {
                        ((MainActivity) fr.requireActivity()).handleBadRequest();
                    }
                }
                fr.progressDialog.dismiss();
                break;
            }
            case 1: {
                BusinessTripFragment2 fr = this.fragment;
                switch (response.raw().code()) {
                    case 200:
                        if (response.raw().isSuccessful() && response.body() != null) {
                            List<TripTypes> tripTypes = (List<TripTypes>) response.body();
                            // The same item layout is used for the closed spinner and its
                            // drop-down, and ArrayAdapter shows each TripTypes through its
                            // toString.
                            ArrayAdapter adapter = new ArrayAdapter<>(fr.requireContext(), R.layout.app_spinner_item, tripTypes);
                            adapter.setDropDownViewResource(R.layout.app_spinner_item);
                            fr.tripTypeSpinner.setAdapter(adapter);
                            // Falls back to the first item when the trip has no type id or none of
                            // the ids match. Example: with types [A, B, C] and a trip type id
                            // equal to B's id, the loop stops at i = 1.
                            int selected = 0;
                            if (fr.trip.getTripTypeId() != null && !fr.trip.getTripTypeId().equals("")) {
                                for (int i = 0; i < tripTypes.size(); i++) {
                                    if (tripTypes.get(i).getId().equals(fr.trip.getTripTypeId())) {
                                        selected = i;
                                        break;
                                    }
                                }
                            }
                            fr.tripTypeSpinner.setSelection(selected);
                            // The listener is attached after the selection is set and writes the
                            // chosen type's id into fr.trip on each selection; tripTypes is the
                            // same list the adapter shows.
                            fr.tripTypeSpinner.setOnItemSelectedListener(new TripTypeSelectListener(fr, tripTypes, 0));
                        }
                        break;
                    case 400: {
                        ((MainActivity) fr.requireActivity()).handleBadRequest();
                        break;
                    }
                }
                fr.progressDialog.dismiss();
                break;
            }
            default: {
                BusinessTripFragment2 fr = this.fragment;
                int code = response.raw().code();
                if (code != 200) {
                    if (code == 400) {
                        try {
                            JSONObject errorObject = new JSONObject(response.errorBody().string());
                            // Shows the server's message from a 400 body; if the body can't be
                            // read or parsed, the activity's bad-request handling runs instead.
                            fr.showMessageDialog(errorObject.getString("message"));
                        } catch (IOException | JSONException ignore) {
                            ((MainActivity) fr.requireActivity()).handleBadRequest();
                        }
                    }
                } else if (response.raw().isSuccessful()) {
                    if (response.body() != null) {
                        // The second argument here is 0, while TripCallback passes 1 after its
                        // save.
                        Fragment fragment = new BusinessTripFragment(fr.pendingAction, 0);
                        ((MainActivity) fr.requireActivity()).showFragment(fragment, true);
                    }
                }
                // Runs for every status, including codes other than 200 and 400.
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
                // When the fragment is not resumed, the progress dialog is left as it is and no
                // message appears.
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
