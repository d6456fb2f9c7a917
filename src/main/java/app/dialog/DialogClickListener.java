/*
 * Dispatches a dialog button press by an integer kind and casts the owner to the class that kind
 * expects. Kinds 0 and 2 report RESULT_OK to the owner's target fragment, and kind 2 also carries
 * the text typed into the dialog. Kind 1 finishes the error dialog's activity, and kinds 3 to 6
 * remove the item being edited from its trip and go back. Any other kind submits a document. Kind
 * and owner must match, or the cast throws ClassCastException.
 */
package app.dialog;


import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alveno.portal.R;
import app.trips.ui.AdditionalServiceFragment;
import app.trips.ui.BusinessTripLocationFragment;
import app.trips.ui.TicketEditFragment;
import app.trips.ui.TripEditFragment;
import com.alveno.portal.ui.activity.doc.SendingDocActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final Object owner;

    /**
     * owner is the fragment or activity the kind works on; see onClick for the class each kind
     * needs.
     */
    public DialogClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (type) {
            case 0: {
                // The intent is empty, so the target learns only that OK was pressed, together
                // with its request code.
                Fragment fragment = (ConfirmDialogFragment) owner;
                if (fragment.getTargetFragment() != null) {
                    Intent i2 = new Intent();
                    fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, i2);
                }
                return;
            }
            case 1: {
                Activity activity = ((ErrorDialogFragment) owner).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 2: {
                MessageDialogFragment fragment = (MessageDialogFragment) owner;
                // Read before the target check, from the view with id message in the dialog's
                // inflated layout.
                String text = ((EditText) fragment.getDialog().findViewById(R.id.message)).getText().toString();
                if (fragment.getTargetFragment() != null) {
                    Intent i2 = new Intent();
                    i2.putExtra("com.alveno.portal.string", text);
                    fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, i2);
                }
                return;
            }
            case 3: {
                AdditionalServiceFragment fragment = (AdditionalServiceFragment) owner;
                // The list is changed before onBackPressed, so the previous screen comes back with
                // the item already gone.
                fragment.trip.getAdditionalServices().remove(fragment.additionalService);
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 4: {
                TripEditFragment fragment = (TripEditFragment) owner;
                fragment.trip.getDestinations().remove(fragment.destination);
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 5: {
                BusinessTripLocationFragment fragment = (BusinessTripLocationFragment) owner;
                fragment.trip.getHotels().remove(fragment.getHotel());
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 6: {
                TicketEditFragment fragment = (TicketEditFragment) owner;
                fragment.trip.getTickets().remove(fragment.item);
                fragment.requireActivity().onBackPressed();
                return;
            }
            // Any kind above 6, not only 7, lands here.
            default: {
                SendingDocActivity activity = (SendingDocActivity) owner;
                int i2 = SendingDocActivity.DEFAULT_VALUE;
                activity.submitDocument();
                return;
            }
        }
    }
}
