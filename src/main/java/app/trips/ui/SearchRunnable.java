/*
 * Runs one delayed autocomplete search for the trip edit screen, posted by SearchTextWatcher with
 * the changed text. Mode 0 searches locations and hands the result to TripLocationCallback. Any
 * other mode searches organizations and hands the result to LimitsListCallback with mode 5. Before
 * each new request, the previous call kept in the fragment is cancelled and the new one takes its
 * place. Text of two characters or fewer clears the suggestions instead of calling the server.
 */
package app.trips.ui;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alveno.portal.R;
import com.alveno.portal.utils.CommonUtils;

import app.limits.LimitsListCallback;
import retrofit2.Call;

public final class SearchRunnable implements Runnable {
    public final int mode;
    public final TripEditFragment editFragment;
    public final CharSequence query;

    public SearchRunnable(@NonNull TripEditFragment editFragment, CharSequence query, int action) {
        this.mode = action;
        this.editFragment = editFragment;
        this.query = query;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                TripEditFragment newfrag = this.editFragment;
                // a text change caused by picking a suggestion is skipped once
                if (newfrag.locationSearchReady) {
                    // The text is read when the runnable runs, 50 ms after the change was posted,
                    // not at the moment of the change.
                    String text = this.query.toString();
                    // Example: "Kyi" (3 characters) starts a search, while "Ky" (2 characters)
                    // clears the list.
                    if (text.length() > 2) {
                        // Typing a new city resets compensation: the icon is hidden, the
                        // destination's flag is cleared and the checkbox is unchecked, even when
                        // the network turns out to be unavailable.
                        newfrag.cityIcon.setVisibility(View.GONE);
                        newfrag.destination.setCompensationNeeded(false);
                        newfrag.compensationCheckBox.setChecked(false);
                        if (CommonUtils.isNetworkAvailable(newfrag.viewContext)) {
                            Call previousCall = newfrag.locationCall;
                            if (previousCall != null) {
                                // Cancels an older in-flight request before the new one replaces
                                // it in locationCall.
                                previousCall.cancel();
                            }
                            newfrag.setCityLoading(true);
                            String prefix = newfrag.getUrlPrefix();
                            // Uri.encode escapes spaces and non-ASCII letters so the query string
                            // stays valid; the call is kept in locationCall for the next cancel.
                            newfrag.locationCall = newfrag.apiService.getBSLocations(prefix + "directories/locations?query=" + Uri.encode(text));
                            newfrag.locationCall.enqueue(new TripLocationCallback(newfrag, 0));
                        } else {
                            Toast.makeText(newfrag.viewContext, R.string.connection_error_toast2, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Empties the same list that LocationItemClickListener indexes into, then
                        // refreshes the suggestions from it.
                        newfrag.locations.clear();
                        newfrag.updateCitySuggestions(newfrag.locations);
                    }
                } else {
                    // After a pick the flag is false; this run only re-arms it, so the following
                    // keystroke searches again.
                    newfrag.locationSearchReady = true;
                }
                break;
            }
            default: {
                TripEditFragment fragment = this.editFragment;
                // Uses the same skip-once rule as the city branch, but with the organization flag
                // that LocationItemClickListener clears.
                if (fragment.organizationSearchReady) {
                    String text = this.query.toString();
                    if (text.length() > 2) {
                        if (CommonUtils.isNetworkAvailable(fragment.viewContext)) {
                            Call previousCall = fragment.organizationCall;
                            if (previousCall != null) {
                                previousCall.cancel();
                            }
                            fragment.setOrgLoading(true);
                            String prefix = fragment.getUrlPrefix();
                            fragment.organizationCall = fragment.apiService.getBSOrganization(prefix + "directories/organization?query=" + Uri.encode(text));
                            // The organization result goes to LimitsListCallback in mode 5 rather
                            // than to a trip callback.
                            fragment.organizationCall.enqueue(new LimitsListCallback(fragment, 5));
                        } else {
                            Toast.makeText(fragment.viewContext, R.string.connection_error_toast2, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Short text clears the organization list, which the click listener
                        // indexes by position.
                        fragment.organizations.clear();
                        fragment.updateOrgSuggestions(fragment.organizations);
                    }
                } else {
                    fragment.organizationSearchReady = true;
                }
            }
        }
    }
}
