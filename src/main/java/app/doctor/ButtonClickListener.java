/*
 * Handles clicks on DoctorNoteFragment controls, with mode choosing the action. Mode 0 opens a
 * date picker, 1 validates the form and creates the note, 2 revokes the note and any other value
 * updates it. Each network call is stored in a field of the fragment and enqueued with a callback
 * holding that fragment, which dismisses the progress dialog this class shows.
 */
package app.doctor;

import android.view.View;

import java.util.Date;

import app.callback.LimitsListCallback;

import app.dialog.MessageDialogFragment;
import com.alveno.portal.R;
import com.alveno.portal.utils.CommonUtils;
import com.alveno.portal.utils.DateFormats;
import security.prefs.EncryptedPreferenceStore;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0 is date, 1 is create, 2 is revoke, and any other value is update.
     */
    public final int mode;
    public final DoctorNoteFragment fragment;

    public ButtonClickListener(DoctorNoteFragment doctorNoteFragment, int i) {
        this.mode = i;
        this.fragment = doctorNoteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        DoctorNoteFragment doctorNoteFragment = this.fragment;
        switch (i) {
            case 0:
                // The picker is seeded with the date parsed from the current text of dateInput.
                CommonUtils.showDatePickerDialog(doctorNoteFragment, DateFormats.parseDate(doctorNoteFragment.dateInput.getText().toString()), new Date(), null, 123);
                return;
            case 1:
                // Checks run in a fixed order: date, name, policy, phone, address. The first that
                // fails shows its message and returns, so one click shows at most one message and
                // sends nothing. Empty fields are found by equals(""), so a field holding only
                // spaces passes.
                if (doctorNoteFragment.note.getDate() == null) {
                    new MessageDialogFragment(doctorNoteFragment.requireContext().getString(R.string.pleaseChooseDateAppointment), doctorNoteFragment.getContext(), 1).show(doctorNoteFragment.requireFragmentManager(), "fragmentDialog");
                    return;
                }
                if (doctorNoteFragment.nameInput.getText().toString().equals("")) {
                    new MessageDialogFragment(doctorNoteFragment.requireContext().getString(R.string.pleaseEnterPersonName), doctorNoteFragment.getContext(), 1).show(doctorNoteFragment.requireFragmentManager(), "fragmentDialog");
                    return;
                }
                if (doctorNoteFragment.policyInput.getText().toString().equals("")) {
                    new MessageDialogFragment(doctorNoteFragment.requireContext().getString(R.string.pleaseEnterPolicyNumber), doctorNoteFragment.getContext(), 1).show(doctorNoteFragment.requireFragmentManager(), "fragmentDialog");
                    return;
                }
                if (doctorNoteFragment.phoneInput.getText().toString().equals("")) {
                    new MessageDialogFragment(doctorNoteFragment.requireContext().getString(R.string.pleaseEnterPhoneNumber), doctorNoteFragment.getContext(), 1).show(doctorNoteFragment.requireFragmentManager(), "fragmentDialog");
                    return;
                }
                // 0 is View.VISIBLE, so submission is blocked with the address message whenever
                // addressLayout is shown.
                if (doctorNoteFragment.addressLayout.getVisibility() == 0) {
                    new MessageDialogFragment(doctorNoteFragment.requireContext().getString(R.string.pleaseEnterAddress), doctorNoteFragment.getContext(), 1).show(doctorNoteFragment.requireFragmentManager(), "fragmentDialog");
                    return;
                }
                doctorNoteFragment.progressDialog.show();
                doctorNoteFragment.note.setPersonName(doctorNoteFragment.nameInput.getText().toString());
                doctorNoteFragment.note.setPhone(doctorNoteFragment.phoneInput.getText().toString());
                doctorNoteFragment.note.setPolicyNumber(doctorNoteFragment.policyInput.getText().toString());
                // The cast needs preferences to be an EncryptedPreferenceStore, or a
                // ClassCastException is thrown.
                doctorNoteFragment.note.setUserLogin(((EncryptedPreferenceStore) doctorNoteFragment.preferences).getUserEmailDomain());
                // Fields are copied into note only after every check has passed, so a rejected
                // click leaves note unchanged.
                doctorNoteFragment.createCall = doctorNoteFragment.apiService.createDoctorNote(doctorNoteFragment.note);
                doctorNoteFragment.createCall.enqueue(new ResponseCallback(doctorNoteFragment, 0));
                return;
            case 2:
                doctorNoteFragment.progressDialog.show();
                // The id is appended as text, so id 42 gives DocAppointment/api/data/revoke/42.
                doctorNoteFragment.deleteCall = doctorNoteFragment.apiService.deleteDoctorNote("DocAppointment/api/data/revoke/" + doctorNoteFragment.note.getId());
                // The revoke answer (the R8 bag CallbackDispatcher's kind 7) moved into LimitsListCallback.
                doctorNoteFragment.deleteCall.enqueue(new LimitsListCallback(doctorNoteFragment, 7));
                return;
            default:
                doctorNoteFragment.progressDialog.show();
                // Sends the whole current note as the body to the path built from its id.
                doctorNoteFragment.updateCall = doctorNoteFragment.apiService.updateDoctorNote("DocAppointment/api/data/update/" + doctorNoteFragment.note.getId(), doctorNoteFragment.note);
                doctorNoteFragment.updateCall.enqueue(new LimitsListCallback(doctorNoteFragment, 9));
                return;
        }
    }
}
