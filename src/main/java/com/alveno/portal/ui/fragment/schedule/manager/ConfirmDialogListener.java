package com.alveno.portal.ui.fragment.schedule.manager;

import android.content.DialogInterface;

/**
 * Dialog button handler that has the month table's view model accept (sign) its schedules,
 * whichever button index is passed.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final ScheduleDirectSubordinateByManagerFragment fragment;

    public ConfirmDialogListener(ScheduleDirectSubordinateByManagerFragment scheduleDirectSubordinateByManagerFragment) {
        this.fragment = scheduleDirectSubordinateByManagerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any button wired to this listener confirms.
        this.fragment.getPresenter().acceptSchedules();
    }
}
