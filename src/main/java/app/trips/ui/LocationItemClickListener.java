/*
 * Applies a suggestion picked from the trip edit screen's autocomplete lists to the destination
 * being edited. Mode 0 takes a city from fragment.locations and any other mode takes an
 * organization from fragment.organizations. In both cases the keyboard is hidden and the matching
 * search-ready flag is cleared, so SearchRunnable skips the text change that the selection itself
 * causes.
 */
package app.trips.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.alveno.portal.models.business_trips.BTLocation;
import com.alveno.portal.models.business_trips.BTOrganization;

import java.util.Objects;

public final class LocationItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final TripEditFragment editFragment;

    public LocationItemClickListener(@NonNull TripEditFragment editFragment, int action) {
        this.mode = action;
        this.editFragment = editFragment;
    }

    @Override
    public void onItemClick(@NonNull AdapterView<?> adapterView, View view, int i, long l) {
        TripEditFragment fragment;
        switch (this.mode) {
            case 0: {
                fragment = this.editFragment;
                // Position i indexes the fragment's list directly, so that list must still match
                // the adapter's items when the click arrives.
                fragment.destination.setLocation((BTLocation) fragment.locations.get(i));
                InputMethodManager imm = (InputMethodManager) fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Throws if the input method service is unavailable, instead of calling into a
                // null manager.
                Objects.requireNonNull(imm);
                imm.hideSoftInputFromWindow(fragment.cityInput.getWindowToken(), 0);
                // Compensation numbers are loaded only when the picked location's country id is
                // "UA" and the trip's employee has a company id; otherwise nothing is fetched.
                if (((BTLocation) fragment.locations.get(i)).getCountry().getId().equals("UA")
                        && fragment.trip.getEmployee().getCompanyId() != null) {
                    fragment.loadCompensationNumbers();
                }
                // The next SearchRunnable for the city field sees false, sets it back to true and
                // starts no search.
                fragment.locationSearchReady = false;
                break;
            }
            default: {
                fragment = this.editFragment;
                fragment.destination.setOrganization((BTOrganization) fragment.organizations.get(i));
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE, so both branches
                // get the same service.
                InputMethodManager imm = (InputMethodManager) fragment.requireActivity().getSystemService("input_method");
                Objects.requireNonNull(imm);
                imm.hideSoftInputFromWindow(fragment.orgInput.getWindowToken(), 0);
                fragment.organizationSearchReady = false;
            }
        }
    }
}
