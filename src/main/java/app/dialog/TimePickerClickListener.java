/*
 * Handles a dialog button press by kind, for three kinds of owner. Kind 0 reads a
 * TimePickerDialogFragment's picker, rounds the time to the nearest quarter hour and sends it as a
 * Date to the target fragment with RESULT_OK. Kind 1, built from a BiometricState, and kind 2,
 * owned by a FingerprintPrompt, both mark the negative button as pressed on the state. Kind 1
 * holds its state only weakly.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import app.biometric.BiometricState;
import app.biometric.FingerprintPrompt;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.GregorianCalendar;

public final class TimePickerClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final Object owner;

    /**
     * Used for kinds 0 and 2 only; kind 1 comes from the BiometricState constructor, which wraps
     * the state.
     */
    public TimePickerClickListener(DialogFragment host, int type) {
        this.type = type;
        owner = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                TimePickerDialogFragment fragment = (TimePickerDialogFragment) owner;
                int hour = fragment.timePicker.getCurrentHour();
                int minute = fragment.timePicker.getCurrentMinute();
                // Snap minutes to a quarter of an hour
                if (minute < 8) {
                    minute = 0;
                }
                if (minute >= 8 && minute < 23) {
                    minute = 15;
                }
                if (minute >= 23 && minute < 38) {
                    minute = 30;
                }
                if (minute >= 38 && minute < 53) {
                    minute = 45;
                }
                if (minute >= 53) {
                    minute = 0;
                    hour = (hour + 1) % 24;
                }
                // Year, month and day are all 0, so only the hour and minute of this Date carry
                // meaning.
                Date date = new GregorianCalendar(0, 0, 0, hour, minute).getTime();
                if (fragment.getTargetFragment() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("com.alveno.portal.time", date);
                    fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
                    return;
                }
                return;
            case 1:
                Reference reference = (WeakReference) owner;
                // If the state has been collected, the press is ignored.
                if (reference.get() != null) {
                    ((BiometricState) reference.get()).setNegativeButtonPressed(true);
                }
                return;
            default:
                FingerprintPrompt prompt = (FingerprintPrompt) owner;
                BiometricState state = prompt.state;
                state.setNegativeButtonPressed(true);
                return;
        }
    }

    public TimePickerClickListener(BiometricState state) {
        type = 1;
        this.owner = new WeakReference<>(state);
    }

}
