/*
 * Handles spinner selections for three screens: target is cast per mode to BusinessTripFragment2
 * (0), TripEditFragment (1) or TicketEditFragment (2), and other modes ignore the selection. The
 * target's type must match the mode or the cast throws ClassCastException.
 */
package app.trips.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import com.alveno.portal.models.business_trips.BTTripAim;



public final class TripSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Object target;

    public TripSpinnerListener(Object target, int action) {
        this.mode = action;
        this.target = target;
    }

    @Override
    public void onItemSelected(@NonNull AdapterView<?> adapterView, View view, int i, long l) {
        switch(this.mode) {
            case 0: {
                BusinessTripFragment2 fragment = (BusinessTripFragment2)this.target;
                // Only position 1 turns the delay on. Any other position clears the delay flag,
                // the delay date and the date field, so no earlier date stays behind.
                if (i == 1) {
                    fragment.trip.setDelay(true);
                    fragment.delayLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.trip.setDelay(false);
                    fragment.trip.setDelayDate(null);
                    fragment.delayLayout.setVisibility(View.GONE);
                    fragment.delayDateInput.setText("");
                }
                break;
            }
            case 1: {
                TripEditFragment editFragment = (TripEditFragment)this.target;
                // Position i indexes tripAimList directly, so that list must match the spinner
                // adapter's items one for one.
                editFragment.destination.setTripAim((BTTripAim)editFragment.tripAimList.get(i));
                break;
            }
            case 2: {
                TicketEditFragment fragment = (TicketEditFragment)this.target;
                // The adapter's items must be Strings, since the selected item is cast to String
                // and stored as the ticket type.
                String selected = (String)adapterView.getItemAtPosition(i);
                fragment.ticketForm.setTicketType(selected);
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(@NonNull AdapterView<?> adapterView) {
    }
}
