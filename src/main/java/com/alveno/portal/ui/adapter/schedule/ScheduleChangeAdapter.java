/*
 * Draws each day of one loaded schedule and lets the user change day types and undo those changes.
 * applyDayStyles finds the schedule dates on the shown day and colours each one from its pending
 * change if there is one, else from the date itself. resetChanges undoes the differences against
 * the schedule's task. applySuccessChanges swaps in a newly loaded schedule and redraws.
 */
package com.alveno.portal.ui.adapter.schedule;

import android.view.View;

import com.alveno.portal.models.schedule.DayInfo;
import com.alveno.portal.models.schedule.ScheduleDate;
import com.alveno.portal.utils.DateFormats;

import java.util.List;

public class ScheduleChangeAdapter extends ScheduleAdapter {

    @Override
    public final void applyDayStyles(View dayView, DayInfo dayInfo, ScheduleDayViewHolder holder) {
        // Until a schedule is set, no day gets a background.
        if (schedule != null) {
            List<ScheduleDate> scheduleDates = schedule.getScheduleDates();
            for (ScheduleDate scheduleDate : scheduleDates) {
                if (DateFormats.dateFormat.format(scheduleDate.getDate()).equals(DateFormats.dateFormat.format(dayInfo.getCalendar().getTime()))) {
                    // The boolean tells setDayBackground whether the date being drawn is a pending
                    // change.
                    if (scheduleDate.getChangeScheduleDate() == null) {
                        setDayBackground(scheduleDate, dayView, false);
                    } else {
                        setDayBackground(scheduleDate.getChangeScheduleDate(), dayView, true);
                    }

                }
            }
        }
    }

    @Override
    public void setDayClickListener(View dayView, DayInfo dayInfo) {
        // Mode 2 and the day view itself are passed to the shared DayClickListener.
        dayView.setOnClickListener(new DayClickListener(this, 2, dayInfo, dayView));
    }

    public final void resetChanges() {
        // schedule is dereferenced without a null check, so this must only run after a schedule
        // has been set.
        if (schedule.getScheduleTask() != null) {
            for (int i = 0; i < schedule.getScheduleTask().getScheduleTaskDates().size(); i++) {
                ScheduleDate scheduleDate = schedule.getScheduleDates().get(i);
                ScheduleDate scheduleDateTask = schedule.getScheduleTask().getScheduleTaskDates().get(i);
                // Dates are paired with task dates by index. Only dates whose type differs from
                // the task's are touched, either by dropping the pending change or by calling
                // changeDayType with null.
                if (!scheduleDate.getScheduleDateTypeId().equals(scheduleDateTask.getScheduleDateTypeId())) {
                    if (scheduleDate.getChangeScheduleDate() != null) {
                        scheduleDate.setChangeScheduleDate(null);
                    } else {
                        changeDayType(scheduleDate, null);
                    }
                    // This fires once for each reset date, so several differing dates cause
                    // several full redraws.
                    notifyDataSetChanged();
                }
            }
        }
    }

    /** Shows the schedule the view model loaded (written from its callers). */
    public final void applySuccessChanges(com.alveno.portal.models.schedule.MonthSchedule monthSchedule) {
        schedule = monthSchedule;
        notifyDataSetChanged();
    }

    /** Tells the user why a request failed (written from its callers). */
    public final void showErrorMessage(String message) {
        // No toast appears while context is null.
        if (context != null) android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
    }
}
