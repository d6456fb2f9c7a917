/*
 * Answers the delete-trip confirmation dialog: action 0 shows progress and sends the trip to the
 * cancel endpoint, reporting to TripCallback with kind 0, and any other action just goes back.
 */
package app.trips.ui;

import android.content.DialogInterface;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final BusinessTripFragment2 form;

    public ConfirmDialogClickListener(BusinessTripFragment2 form, int actionId) {
        this.actionId = actionId;
        this.form = form;
    }

    @Override
    public final void onClick(DialogInterface dialog, int type) {
        switch (actionId) {
            // The dialog and type arguments are not read; only actionId picks the branch.
            case 0: { BusinessTripFragment2 form = this.form; form.progressDialog.show(); form.apiService.cancelBT(form.getUrlPrefix().concat("bt/cancel"), form.trip).enqueue(new TripCallback(form, 0)); return; }
            default: this.form.requireActivity().onBackPressed(); return;
        }
    }
}
