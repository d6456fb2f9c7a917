package com.alveno.portal.ui.fragment.schedule.manager;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.alveno.portal.R;

import app.dialog.MessageDialogFragment;
import app.ui.schedule.CopyScheduleDialogFragment;
import com.alveno.portal.models.schedule.Employee;
import com.github.dewinjm.monthyearpicker.MonthFormat;
import java.util.ArrayList;
import java.util.Calendar;
import schedulefilter.ActiveSchedulesKt;
import ui.fragment.base.BindingViewModelFragment;

/**
 * Click handler; type 0 opens the month-year picker, any other type asks for approve-all
 * confirmation. On the manager's month table (ScheduleDirectSubordinateByManagerFragment) the
 * picker's answer goes by tag 2, type 1 asks for the manager's plan to be signed, and type 2 opens
 * the copy dialog.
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
                boolean monthTable = this.fragment instanceof ScheduleDirectSubordinateByManagerFragment;
                Calendar calendar = monthTable ? ((ScheduleDirectSubordinateByManagerFragment) this.fragment).getCalendar() : ((DirectScheduleUserListByManagerFragment) this.fragment).calendar;
                // Calendar.MONTH (2) is zero-based and Calendar.YEAR (1) is the full year; both
                // seed the picker with the fragment's current month.
                Y7.b_2 picker = Y7.b_2.p(calendar.get(2), calendar.get(1), this.fragment.requireContext().getString(2131887369), monthFormat);
                // The tag selects which result handling the callback applies.
                picker.q = new ScheduleDialogCallback(this.fragment, monthTable ? 2 : 1);
                picker.o(this.fragment.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                return;
            }
            case 1:
                if (this.fragment instanceof ScheduleDirectSubordinateByManagerFragment) {
                    ScheduleDirectSubordinateByManagerFragment table = (ScheduleDirectSubordinateByManagerFragment) this.fragment;
                    TextView text = new TextView(table.getContext());
                    text.setPadding(5, 15, 5, 0);
                    text.setTextSize(16f);
                    text.setText(table.getString(R.string.need_to_sign_manager_plan));
                    text.setGravity(Gravity.CENTER_HORIZONTAL);
                    // Only the positive button confirms; cancel just dismisses.
                    new AlertDialog.Builder(table.getActivity()).setView(text).setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.ok, new ConfirmDialogListener(table)).show();
                    return;
                }
            default:
                if (this.fragment instanceof ScheduleDirectSubordinateByManagerFragment) {
                    // The table's branch of the .kt: only active schedules may be copied, so an empty
                    // filter result shows a warning instead of the copy dialog.
                    ScheduleDirectSubordinateByManagerFragment table = (ScheduleDirectSubordinateByManagerFragment) this.fragment;
                    ArrayList<Employee> employees = ActiveSchedulesKt.filterActiveSchedules(table.scheduleDirectSubordinateByManagerVM.getAllSchedules());
                    (employees.isEmpty() ? new MessageDialogFragment(table.getString(R.string.copy_plan_dialog_warning), table.requireContext(), 1)
                            : new CopyScheduleDialogFragment(null, table, employees)).show(table.requireActivity().getSupportFragmentManager(), "fragmentDialog");
                    return;
                }
                ((ScheduleManagerFragment) this.fragment).showConfirmDialog("approveAllOrderDialogKey");
                return;
        }
    }
}
