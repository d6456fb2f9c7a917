package com.alveno.portal.ui.fragment.schedule.manager;

import android.view.View;

import com.github.dewinjm.monthyearpicker.MonthFormat;
import java.util.Calendar;
import ui.fragment.base.BindingViewModelFragment;

/**
 * Click handler; type 0 opens the month-year picker, any other type asks for approve-all
 * confirmation.
 */
public final class ScheduleClickListener implements View.OnClickListener {
    public final int type;
    public final BindingViewModelFragment fragment;

    public ScheduleClickListener(BindingViewModelFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MonthFormat monthFormat = MonthFormat.SHORT;
                DirectScheduleUserListByManagerFragment scheduleUserListByManagerFragment = (DirectScheduleUserListByManagerFragment) this.fragment;
                Calendar calendar = scheduleUserListByManagerFragment.calendar;
                // Calendar.MONTH (2) is zero-based and Calendar.YEAR (1) is the full year; both
                // seed the picker with the fragment's current month.
                Y7.b_2 picker = Y7.b_2.p(calendar.get(2), calendar.get(1), scheduleUserListByManagerFragment.requireContext().getString(2131887369), monthFormat);
                // Tag 1 selects which result handling the callback applies.
                picker.q = new ScheduleDialogCallback(scheduleUserListByManagerFragment, 1);
                picker.o(scheduleUserListByManagerFragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                return;
            }
            default:
                ((ScheduleManagerFragment) this.fragment).showConfirmDialog("approveAllOrderDialogKey");
                return;
        }
    }
}
