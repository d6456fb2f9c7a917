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
     * tags 0, 1 and 2: one employee's month (0), the manager's day list (1) or month table (2) takes
     * the month and loads it again.
     */
    public final void onDateSet(int year, int month) {
        if (this.tag == 0) {
            // Today's day (kept within the month) and time are kept for the label; the month's loader starts at its first day
            // with a fresh day adapter, shared by the grid and the view model.
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            MonthScheduleUserByManagerFragment fragment = (MonthScheduleUserByManagerFragment) this.fragment;
            fragment.getCalendar().setTime(calendar.getTime());
            fragment.tvMonth.setText(MonthFormatKt.formatMonth(fragment.getCalendar().getTime()));
            com.alveno.portal.ui.adapter.schedule.ScheduleChangeAdapter calendarChangeAdapter = new com.alveno.portal.ui.adapter.schedule.ScheduleChangeAdapter();
            fragment.gvMonth.setAdapter(calendarChangeAdapter);
            MonthScheduleUserByManagerViewModel2 viewModel = fragment.monthScheduleUserByManagerVM;
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            viewModel.setSelectedMonth(calendar.getTime());
            viewModel.setCalendarAdapter(calendarChangeAdapter);
            calendarChangeAdapter.setMonth(calendar);
            viewModel.loadSchedule(0L);
        } else if (this.tag == 1) {
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            DirectScheduleUserListByManagerFragment fragment = (DirectScheduleUserListByManagerFragment) this.fragment;
            fragment.calendar.setTime(calendar.getTime());
            fragment.tvMonth.setText(MonthFormatKt.formatMonth(fragment.calendar.getTime()));
            fragment.scheduleUserListByManagerVM.getCalendar().setTime(calendar.getTime());
            fragment.scheduleUserListByManagerVM.fillDates();
            fragment.refreshData();
        } else if (this.tag == 2) {
            // The manager's month table takes the month and loads it again.
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            ((ScheduleDirectSubordinateByManagerFragment) this.fragment).setMonth(calendar);
        }
    }
}
