package com.alveno.portal.ui.fragment.schedule.manager;

import java.util.Calendar;
import ui.fragment.base.BindingViewModelFragment;
import utils.MonthFormatKt;

/**
 * Holds a fragment and a tag that picks the callback behaviour.
 */
public final class ScheduleDialogCallback {
    public final int tag;
    public final BindingViewModelFragment fragment;

    public ScheduleDialogCallback(BindingViewModelFragment baseFragment, int i) {
        this.tag = i;
        this.fragment = baseFragment;
    }

    /**
     * The month picker's answer (the month zero-based), handled as MonthYearPickerDialog does for
     * tags 1 and 2: the manager's day list (1) or month table (2) takes the month and loads it again.
     */
    public final void onDateSet(int year, int month) {
        if (this.tag == 1) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            DirectScheduleUserListByManagerFragment fragment = (DirectScheduleUserListByManagerFragment) this.fragment;
            fragment.calendar.setTime(calendar.getTime());
            fragment.tvMonth.setText(MonthFormatKt.formatMonth(fragment.calendar.getTime()));
            fragment.scheduleUserListByManagerVM.getCalendar().setTime(calendar.getTime());
            fragment.scheduleUserListByManagerVM.fillDates();
            fragment.refreshData();
        } else if (this.tag == 2) {
            // The manager's month table takes the month and loads it again.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            ((ScheduleDirectSubordinateByManagerFragment) this.fragment).setMonth(calendar);
        }
    }
}
