/*
 * Handles taps on the trip edit screen, and the mode picks the action. 0 toggles the
 * other-organization field, 1 toggles compensation and 2 validates and saves the destination. 3
 * asks for confirmation before deleting, 4 and 5 open pickers for the trip's start and end dates,
 * and 6 and any other mode open pickers for the destination's start and end dates. Every date
 * picker is bounded by the trip's start and end dates, and its last argument tells the four date
 * fields apart.
 */
package app.trips.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.dialog.DialogClickListener;
import app.dialog.DismissClickListener;
import com.alveno.portal.R;
import com.alveno.portal.models.business_trips.BTOrganization;
import com.alveno.portal.utils.CommonUtils;
import com.alveno.portal.utils.DateFormats;

public final class TripClickListener implements View.OnClickListener {
    public final int mode;
    public final TripEditFragment editFragment;

    public TripClickListener(TripEditFragment editFragment, int type) {
        this.mode = type;
        this.editFragment = editFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TripEditFragment fragment = this.editFragment;
                // Checking the box clears both the picked organization and its input, so mode 2
                // then needs a typed name. Unchecking only hides the layout and keeps whatever was
                // typed.
                if (fragment.otherOrgCheckBox.isChecked()) {
                    fragment.otherOrgLayout.setVisibility(View.VISIBLE);
                    fragment.orgInput.setText("");
                    fragment.destination.setOrganization(null);
                } else {
                    fragment.otherOrgLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                TripEditFragment fragment = this.editFragment;
                // The destination's compensation flag follows the checkbox, and SearchRunnable
                // clears both when the city text changes.
                if (fragment.compensationCheckBox.isChecked()) {
                    fragment.compensationDatesLayout.setVisibility(View.VISIBLE);
                    fragment.destination.setCompensationNeeded(true);
                } else {
                    fragment.destination.setCompensationNeeded(false);
                    fragment.compensationDatesLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                TripEditFragment fragment = this.editFragment;
                Boolean v = true;
                // A typed name becomes an organization with id "-1" before validation, so it
                // passes the organization check below. An empty typed name leaves the organization
                // unchanged, which is null if the box was just checked.
                if (fragment.otherOrgCheckBox.isChecked() && !fragment.otherOrgInput.getText().toString().equals("")) {
                    BTOrganization o = new BTOrganization();
                    o.setId("-1");
                    o.setName(fragment.otherOrgInput.getText().toString());
                    fragment.destination.setOrganization(o);
                }
                // Checks run in a fixed order: location, start, end, organization, then date
                // order. Only the first failure shows a toast; for example, a missing location and
                // a missing start date produce only the location message.
                if (fragment.destination.getLocation() == null) {
                    Context context = fragment.viewContext;
                    Toast.makeText(context, context.getString(R.string.error_locaion_not_set), Toast.LENGTH_LONG).show();
                    v = false;
                } else if (fragment.destination.getStartDate() == null) {
                    Context context = fragment.viewContext;
                    Toast.makeText(context, context.getString(R.string.error_startdate_not_set), Toast.LENGTH_LONG).show();
                    v = false;
                } else if (fragment.destination.getEndDate() == null) {
                    Context context = fragment.viewContext;
                    Toast.makeText(context, context.getString(R.string.error_enddate_not_set), Toast.LENGTH_LONG).show();
                    v = false;
                } else if (fragment.destination.getOrganization() == null) {
                    Context context = fragment.viewContext;
                    Toast.makeText(context, context.getString(R.string.error_organization_not_set), Toast.LENGTH_LONG).show();
                    v = false;
                } else if (fragment.destination.getStartDate().after(fragment.destination.getEndDate())) {
                    Context context = fragment.viewContext;
                    Toast.makeText(context, context.getString(R.string.error_incorrect_trip_duration), Toast.LENGTH_LONG).show();
                    v = false;
                }

                // Only a new trip gets the destination appended to its list before going back. For
                // an existing trip this branch only navigates back.
                if (v)
                    if (fragment.isNewTrip) {
                        fragment.trip.getDestinations().add(fragment.destination);
                        fragment.requireActivity().onBackPressed();
                    } else {
                        fragment.requireActivity().onBackPressed();
                    }
                break;
            }
            case 3: {
                TripEditFragment frag = this.editFragment;
                AlertDialog.Builder builder = new AlertDialog.Builder(frag.getContext());
                // The positive button hands off to DialogClickListener mode 4; the negative one
                // only dismisses.
                builder.setPositiveButton("Так", new DialogClickListener(frag, 4));
                builder.setNegativeButton("Ні", new DismissClickListener(0));
                builder.setMessage(frag.requireContext().getString(R.string.delete_destination_message));
                builder.create().show();
                break;
            }
            case 4: {
                BaseTripFragment fragment2 = this.editFragment;
                // Arguments are the initial date, the earliest date, the latest date and a field
                // id (1 here); the trip start picker opens on the trip's own start date.
                CommonUtils.showDatePickerDialog(fragment2, fragment2.trip.getStartDate(), fragment2.trip.getStartDate(), fragment2.trip.getEndDate(), 1);
                break;
            }
            case 5: {
                BaseTripFragment fragment2 = this.editFragment;
                CommonUtils.showDatePickerDialog(fragment2, fragment2.trip.getEndDate(), fragment2.trip.getStartDate(), fragment2.trip.getEndDate(), 2);
                break;
            }
            case 6: {
                TripEditFragment fragment = this.editFragment;
                // Destination pickers open on the date parsed from the text field's current
                // content, but stay within the trip's start and end dates.
                CommonUtils.showDatePickerDialog(fragment, DateFormats.parseDate(fragment.startDateInput.getText().toString()), fragment.trip.getStartDate(), fragment.trip.getEndDate(), 3);
                break;
            }
            default: {
                TripEditFragment fragment = this.editFragment;
                // Field id 4 marks the destination end date, the last of the four picker fields.
                CommonUtils.showDatePickerDialog(fragment, DateFormats.parseDate(fragment.endDateInput.getText().toString()), fragment.trip.getStartDate(), fragment.trip.getEndDate(), 4);
            }
        }
    }
}
