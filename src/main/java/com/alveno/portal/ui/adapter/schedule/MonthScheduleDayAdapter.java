/*
 * Marks each calendar day cell with counts and icons gathered from every schedule in days, so one
 * cell can summarise many schedules. applyDayStyles matches dates by their formatted text and
 * disables days of type 2. For schedules with a task it counts task dates whose type differs from
 * the schedule's own, and for schedules without one it counts dates of type 3. initViewHolder
 * finds the extra views these counts and icons are written to, and bindExtras gives each day a
 * click listener.
 */
package com.alveno.portal.ui.adapter.schedule;

import android.view.View;
import android.widget.TextView;

import com.alveno.portal.R;
import com.alveno.portal.models.schedule.DayInfo;
import com.alveno.portal.models.schedule.MonthSchedule;
import com.alveno.portal.models.schedule.ScheduleDate;
import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.utils.DateFormats;

import java.util.ArrayList;

public class MonthScheduleDayAdapter extends ScheduleAdapter {
    public final ArrayList<MonthSchedule> days = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.schedule_day_type2;
    }

    @Override
    public final void applyDayStyles(View dayView, DayInfo dayInfo, ScheduleDayViewHolder holder) {
        // Both counters run across all schedules in days, not per schedule. So two schedules that
        // each have a type 3 date on the same day show 2 in the title.
        int countWarning = 0, countTaskExist = 0;
        for (int i = 0; i < days.size(); i++) {
            if(days.get(i).getScheduleTask() != null) {
                for (int j = 0; j < days.get(i).getScheduleTask().getScheduleTaskDates().size(); j++) {
                    ScheduleDate scheduleDateTask = days.get(i).getScheduleTask().getScheduleTaskDates().get(j);
                    // Task dates and schedule dates are paired by index j, so the schedule's date
                    // list must be at least as long as the task's date list.
                    ScheduleDate scheduleDate = days.get(i).getScheduleDates().get(j);
                    // Comparing the formatted strings matches dates at the resolution of
                    // DateFormats.dateFormat rather than by exact instant.
                    if (DateFormats.dateFormat.format(scheduleDateTask.getDate()).equals(DateFormats.dateFormat.format(dayInfo.getCalendar().getTime()))) {
                        if (scheduleDateTask.getScheduleDateTypeId() == 2) {
                            dayView.setEnabled(false);
                            ((TextView) dayView.findViewById(R.id.date)).setTextAppearance(R.style.TextViewNormal);
                        } else {
                            if (scheduleDateTask.getScheduleDateTypeId() == 4 || (days.get(i).getScheduleStatus() != null && days.get(i).getScheduleStatus().getId() == 6)) {
                            }
                            // equals compares the two boxed type ids by value, where == would
                            // compare Integer references. Each mismatch counts as a warning, and
                            // the running count is written again every time.
                            if (!scheduleDateTask.getScheduleDateTypeId().equals(scheduleDate.getScheduleDateTypeId())) {
                                countWarning++;
                                holder.subtitleText.setText(String.valueOf(countWarning));
                                holder.holidayIcon.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else {
                for (int j = 0; j < days.get(i).getScheduleDates().size(); j++) {
                    ScheduleDate scheduleDate = days.get(i).getScheduleDates().get(j);
                    if (DateFormats.dateFormat.format(scheduleDate.getDate()).equals(DateFormats.dateFormat.format(dayInfo.getCalendar().getTime()))) {
                        if (scheduleDate.getScheduleDateTypeId() == 3) {
                            // The task icon needs both a type 3 date and a schedule status whose
                            // id is 3.
                            if (days.get(i).getScheduleStatus() != null && days.get(i).getScheduleStatus().getId() == 3) {
                                holder.taskIcon.setVisibility(View.VISIBLE);
                            }
                        }
                        if (scheduleDate.getScheduleDateTypeId() == 2) {
                            dayView.setEnabled(false);
                            ((TextView) dayView.findViewById(R.id.date)).setTextAppearance(R.style.TextViewNormal);
                        } else {
                            if (scheduleDate.getScheduleDateTypeId() == 4 || (days.get(i).getScheduleStatus() != null && days.get(i).getScheduleStatus().getId() == 6)) {
                            }
                            if (scheduleDate.getScheduleDateTypeId() == 3) {
                                countTaskExist++;
                                holder.titleText.setText(String.valueOf(countTaskExist));
                            }
                        }
                    }
                }
            }
            // This is checked after each schedule, so once any earlier schedule had a type 3 date
            // on this day, the status icon stays visible.
            if( countTaskExist > 0) {
                holder.statusIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void bindExtras(View dayView, DayInfo dayInfo, ScheduleDayViewHolder holder) {
        // Every bind creates a new listener that holds this adapter, the holder and this day's
        // DayInfo.
        dayView.setOnClickListener(new DayClickListener(this, holder, dayInfo));
    }

    @Override
    public final void initViewHolder(ScheduleDayViewHolder holder, View dayView) {
        super.initViewHolder(holder, dayView);
        // These lookups fill the holder fields that applyDayStyles writes counts and icons to.
        holder.titleText = dayView.findViewById(R.id.title_text);
        holder.subtitleText = dayView.findViewById(R.id.text_task_count);
        holder.statusIcon = dayView.findViewById(R.id.icon_status);
        holder.taskIcon = dayView.findViewById(R.id.icon_task);
        holder.holidayIcon = dayView.findViewById(R.id.icon_alert);
    }

    public void updateMainActivity(boolean updateMonth) {
        // This matches only when the context's class is exactly MainActivity, because a subclass
        // fails the equals check.
        if ((context != null) && (context.getClass().equals(MainActivity.class))) {
            MainActivity mainActivity = (MainActivity) context;
        }
    }
}
