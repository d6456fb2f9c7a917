/*
 * Handles the two buttons of the additional-service screen, picked by buttonId: id 0 saves the
 * typed comment into the fragment's service and leaves the screen, and any other id opens a
 * confirmation dialog about deleting the service.
 */
package app.trips.ui;

import android.app.AlertDialog;
import android.view.View;

import com.alveno.portal.R;

import app.dialog.DialogClickListener;
import app.dialog.DismissClickListener;

public final class AdditionalServiceClickListener implements View.OnClickListener {
    public final int buttonId;
    public final AdditionalServiceFragment fragment;

    public AdditionalServiceClickListener(AdditionalServiceFragment fragment, int buttonId) {
        this.buttonId = buttonId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (buttonId) {
            // The service is appended to the trip's list only when isNew is set, so saving an
            // existing one adds no second entry; either way the screen is then left through a back
            // press.
            case 0: { AdditionalServiceFragment fragment = this.fragment; fragment.additionalService.setComment(fragment.commentInput.getText().toString()); if (fragment.isNew) { fragment.trip.getAdditionalServices().add(fragment.additionalService); } fragment.requireActivity().onBackPressed(); return; }
            // The positive button hands the fragment to DialogClickListener with id 3, and the
            // negative one to DismissClickListener with id 0.
            default: { AdditionalServiceFragment fragment = this.fragment; AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext()); builder.setPositiveButton("Так", new DialogClickListener(fragment, 3)); builder.setNegativeButton("Ні", new DismissClickListener(0)); builder.setMessage(fragment.requireContext().getString(R.string.delete_additional_service)); builder.create().show(); return; }
        }
    }
}
