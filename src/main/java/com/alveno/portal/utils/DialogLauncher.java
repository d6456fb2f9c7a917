/*
 * Opens date dialogs from a fragment, setting that fragment as the dialog's target with the given
 * request code so the dialog can report back. Each method shows its dialog only when the owner has
 * a fragment manager; otherwise nothing appears.
 */
package com.alveno.portal.utils;

import androidx.fragment.app.Fragment;

import app.dialogs.DateRangeDialogFragment;
import app.dialogs.TimePickerDialogFragment;

import java.util.Date;

public abstract class DialogLauncher {
    public static void showDateRangeDialog(
            Fragment owner, Date minDate,
            Date maxDate, Date initialDate, int resultCode
    ) {
        DateRangeDialogFragment dialog = DateRangeDialogFragment.newInstance(
                minDate, maxDate, initialDate);
        // The target is set before show so it is in place when the dialog starts.
        dialog.setTargetFragment(owner, resultCode);
        if (owner.getFragmentManager() != null) {
            dialog.show(owner.getFragmentManager(), null);
        }
    }

    public static void showDatePickerDialog(Fragment owner, Date initialDate, int resultCode) {
        TimePickerDialogFragment dialog;
        dialog = TimePickerDialogFragment.newInstance(initialDate);
        dialog.setTargetFragment(owner, resultCode);
        if (owner.getFragmentManager() != null) {
            dialog.show(owner.getFragmentManager(), null);
        }
    }
}
