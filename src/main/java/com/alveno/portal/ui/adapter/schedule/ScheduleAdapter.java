/*
 * Drives a month grid: setMonth fills dayInfos for a month, and getView binds each DayInfo to a
 * cell and styles it from the MonthSchedule's dates. DayClickListener calls toggleChangeDate and
 * notifyStateChanged when a cell is clicked. A day's pending edit lives in its ScheduleDate's
 * change date, which changeDayType creates and toggleChangeDate or applyDefaultType remove;
 * styling and the save flag both read it. schedule, user and scheduleFragment are public fields
 * the caller sets. The overridable hooks getLayoutId, initViewHolder, bindExtras and
 * setDayClickListener let subclasses change layout and behaviour.
 */
package com.alveno.portal.ui.adapter.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alveno.portal.models.schedule.DayInfo;
import com.alveno.portal.models.schedule.MonthSchedule;
import com.alveno.portal.models.schedule.ScheduleDate;
import com.alveno.portal.models.schedule.UserInfo;
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel;
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerBase;
import com.alveno.portal.utils.DateFormats;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import kotlin.Unit;

public class ScheduleAdapter extends BaseAdapter {
    /**
     * DayInfo items, one per grid cell, cleared and refilled by setMonth; getView casts each entry
     * to DayInfo.
     */
    public final ArrayList dayInfos;
    /**
     * Shared instance that setMonth overwrites in place; getView derives each cell's weekday from
     * it.
     */
    public final Calendar monthCalendar;
    /**
     * 0 until setMonth runs, then the 1-to-7 weekday of the month's first day, which is passed to
     * initDaysInfo.
     */
    public int firstDayOfWeek;
    public final Date today;
    public MonthSchedule schedule;
    /**
     * Read by click case 0 to let managers edit status 2 and 3 schedules. It must be set before
     * any click on today or a later day of a schedule without a task, because isManager is called
     * there.
     */
    public UserInfo user;
    /**
     * Receives the save flag from notifyStateChanged; while it is null, that method does nothing.
     */
    public MonthScheduleViewModel scheduleFragment;
    public ScheduleManagerBase managerFragment;
    /**
     * Captured from the first inflated cell when not already set.
     */
    public Context context;

    public ScheduleAdapter() {
        this.dayInfos = new ArrayList();
        monthCalendar = Calendar.getInstance();
        firstDayOfWeek = 0;
        today = Calendar.getInstance().getTime();
    }

    /**
     * When both moments format to the same DateFormats.dateFormat string, the date counts as today
     * whatever its time. Otherwise it must lie strictly after the current instant, so any other
     * earlier moment returns false.
     */
    public static boolean isTodayOrFuture(Date date) {
        Date now = Calendar.getInstance().getTime();
        String nowStr = DateFormats.dateFormat.format(now);
        String dateStr = DateFormats.dateFormat.format(date);
        if (nowStr.equals(dateStr)) {
            return true;
        } else {
            Date todayDate = Calendar.getInstance().getTime();
            return todayDate.before(date);
        }
    }

    public static void applyDefaultType(ScheduleDate scheduleDate, boolean defaultShift) {
        // Only days that are today or later and already have a type are touched.
        if (isTodayOrFuture(scheduleDate.getDate()) && scheduleDate.getScheduleDateTypeId() != null) {
            int dateType = scheduleDate.getScheduleDateTypeId();
            // true turns types 1, 2 and 4 into a pending change to 3 and drops a pending change to
            // 1. false turns type 3 into a pending change to 1 and drops a pending change to 3.
            // For example, a type 3 day with a pending change to 1, given true, loses that change
            // and stays 3.
            if (defaultShift) {
                if (dateType == 1 || dateType == 2 || dateType == 4) {
                    changeDayType(scheduleDate, 3);
                }

                // Checked after changeDayType, so a change it has just set to 3 is never removed
                // here.
                if (scheduleDate.getChangeScheduleDate() != null && scheduleDate.getChangeScheduleDate().getScheduleDateTypeId() == 1) {
                    scheduleDate.setChangeScheduleDate(null);
                }
            } else {
                if (dateType == 3) {
                    changeDayType(scheduleDate, 1);
                }

                if (scheduleDate.getChangeScheduleDate() != null && scheduleDate.getChangeScheduleDate().getScheduleDateTypeId() == 3) {
                    scheduleDate.setChangeScheduleDate(null);
                }
            }
        }

    }

    // Attaches a pending change; without an explicit type, types 1, 2 and 4 become 3 and type 3 becomes 1
    public static void changeDayType(ScheduleDate scheduleDate, Integer dateType) {
        // The copy takes the date, week number, weekday, type, type object and holiday flag from
        // the original, and is attached as its pending change.
        ScheduleDate changedDate = new ScheduleDate(scheduleDate.getDate(), scheduleDate.getNumberOfWeek(), scheduleDate.getDayOfWeek(), scheduleDate.getScheduleDateTypeId(), scheduleDate.getScheduleDateType(), scheduleDate.isCalendarHoliday());
        // A day with no type gets no change at all.
        if (scheduleDate.getScheduleDateTypeId() != null) {
            if (dateType != null) {
                changedDate.setScheduleDateTypeId(dateType);
            } else {
                // With no explicit type, a value outside 1 to 4, such as 5, keeps its own type in
                // the copy, which is still attached.
                int currentType = scheduleDate.getScheduleDateTypeId();
                if (currentType == 1) {
                    changedDate.setScheduleDateTypeId(3);
                } else if (currentType == 2) {
                    changedDate.setScheduleDateTypeId(3);
                } else if (currentType == 3) {
                    changedDate.setScheduleDateTypeId(1);
                } else if (currentType == 4) {
                    changedDate.setScheduleDateTypeId(3);
                }
            }

            // Replaces any change already attached.
            scheduleDate.setChangeScheduleDate(changedDate);
        }

    }

    /**
     * isSelected picks the drawable used for a pending change. Type 1 uses its own, types 2, 3 and
     * 4 share another, and unselected types 1, 2 and 4 get the plain color -1. Type 5 ignores
     * isSelected, and any other type leaves the background as it is.
     */
    public static void setDayBackground(ScheduleDate scheduleDate, View cellView, boolean isSelected) {
        // A day with no type keeps its background.
        if (scheduleDate.getScheduleDateTypeId() != null) switch (scheduleDate.getScheduleDateTypeId()) {
            case 1 -> {
                if (isSelected) {
                    cellView.setBackgroundResource(2131230863);
                } else {
                    cellView.setBackgroundColor(-1);
                }
            }
            case 2, 4 -> {
                if (isSelected) {
                    cellView.setBackgroundResource(2131230862);
                } else {
                    cellView.setBackgroundColor(-1);
                }

                // Types 2 and 4 also restyle the view with this id, which must exist in cellView
                // and be a TextView.
                TextView dayNumberText = (TextView) cellView.findViewById(2131362844);
                dayNumberText.setTextAppearance(2131952257);
            }
            case 3 -> {
                if (isSelected) {
                    cellView.setBackgroundResource(2131230862);
                } else {
                    cellView.setBackgroundResource(2131099741);
                }
            }
            case 5 -> cellView.setBackgroundResource(2131230859);
        }

        // A null holiday flag counts as not a holiday. A holiday gets the same text style as types
        // 2 and 4, whatever its type.
        if (scheduleDate.isCalendarHoliday() != null && scheduleDate.isCalendarHoliday()) {
            TextView holidayText = (TextView) cellView.findViewById(2131362844);
            holidayText.setTextAppearance(2131952257);
        }

    }

    /**
     * Needs a non-null schedule. Clicking a day with a pending change removes the change;
     * otherwise changeDayType(null) adds one. For example, type 1 becomes a pending 3, and a
     * second click clears it.
     */
    public final void toggleChangeDate(Calendar calendar) {
        Date time = calendar.getTime();
        ScheduleDate foundDate;
        if (this.schedule.getScheduleDates() != null && !this.schedule.getScheduleDates().isEmpty()) {
            foundDate = null;
            // There is no break, so if several dates format the same, the last one wins.
            for (ScheduleDate scheduleDate : this.schedule.getScheduleDates()) {
                Date date = scheduleDate.getDate();
                if (DateFormats.dateFormat.format(time).equals(DateFormats.dateFormat.format(date))) {
                    foundDate = scheduleDate;
                }
            }
        } else {
            foundDate = null;
        }
        if (foundDate != null) {
            if (foundDate.getChangeScheduleDate() != null) {
                foundDate.setChangeScheduleDate(null);
            } else {
                changeDayType(foundDate, null);
            }
            // Only a matched day triggers a refresh; an unknown date changes nothing.
            notifyDataSetChanged();
        }
    }

    public void applyDayStyles(View dayView, DayInfo dayInfo, ScheduleDayViewHolder scheduleDayViewHolder) {
        if (this.schedule != null) {
            ScheduleDate originalDate;
            ScheduleDate changedDate;
            // With a task, each task date that matches this cell is paired with the schedule date
            // at the same index. Both lists must hold the same days in the same order, and the
            // schedule list must be at least as long.
            if (this.schedule.getScheduleTask() != null) {
                for (int i = 0; i < this.schedule.getScheduleTask().getScheduleTaskDates().size(); ++i) {
                    Date taskDate = ((ScheduleDate) this.schedule.getScheduleTask().getScheduleTaskDates().get(i)).getDate();
                    String formattedTaskDate = DateFormats.dateFormat.format(taskDate);
                    Date dayDate = dayInfo.getCalendar().getTime();
                    String formattedDayDate = DateFormats.dateFormat.format(dayDate);
                    if (formattedTaskDate.equals(formattedDayDate)) {
                        originalDate = (ScheduleDate) this.schedule.getScheduleTask().getScheduleTaskDates().get(i);
                        changedDate = (ScheduleDate) this.schedule.getScheduleDates().get(i);
                        // Each pair compares the task's type with the schedule's type. The pairs 1
                        // to 1, 3 to 1, 1 to 3, 3 to 3 and 3 to 4 each get a fixed background, and
                        // any other pair leaves the cell's background untouched.
                        if (originalDate.getScheduleDateTypeId() == 1 && changedDate.getScheduleDateTypeId() == 1) {
                            dayView.setBackgroundColor(-1);
                        } else if (originalDate.getScheduleDateTypeId() == 3 && changedDate.getScheduleDateTypeId() == 1) {
                            dayView.setBackgroundResource(2131230862);
                        } else if (originalDate.getScheduleDateTypeId() == 1 && changedDate.getScheduleDateTypeId() == 3) {
                            dayView.setBackgroundResource(2131230863);
                        } else if (originalDate.getScheduleDateTypeId() == 3 && changedDate.getScheduleDateTypeId() == 3) {
                            dayView.setBackgroundResource(2131099741);
                        } else if (originalDate.getScheduleDateTypeId() == 3 && changedDate.getScheduleDateTypeId() == 4) {
                            dayView.setBackgroundResource(2131230862);
                        }

                        if (changedDate.isCalendarHoliday() != null && changedDate.isCalendarHoliday()) {
                            TextView dayNumberText = dayView.findViewById(2131362844);
                            dayNumberText.setTextAppearance(2131952257);
                        }
                    }
                }
            } else {
                // Without a task, a matching day is drawn from its own type as unselected, or from
                // its pending change as selected, so edits show as soon as notifyDataSetChanged
                // redraws.
                Iterator iterator = this.schedule.getScheduleDates().iterator();

                while (iterator.hasNext()) {
                    originalDate = (ScheduleDate) iterator.next();
                    Date scheduleDay = originalDate.getDate();
                    String scheduleDateStr = DateFormats.dateFormat.format(scheduleDay);
                    Date selectedDate = dayInfo.getCalendar().getTime();
                    String selectedDateStr = DateFormats.dateFormat.format(selectedDate);
                    if (scheduleDateStr.equals(selectedDateStr)) {
                        if (originalDate.getChangeScheduleDate() == null) {
                            setDayBackground(originalDate, dayView, false);
                        } else {
                            setDayBackground(originalDate.getChangeScheduleDate(), dayView, true);
                        }
                    }
                }

            }
        }
    }

    // Selections are ordered Monday to Sunday
    public final void applyWeekdayChanges(ArrayList weekdaySelections) {
        // weekdaySelections must hold seven non-null Booleans. Calendar numbers Sunday 1 to
        // Saturday 7, so the index is DAY_OF_WEEK minus 2, with Sunday wrapping to 6; for example,
        // Wednesday 4 reads index 2.
        if (this.schedule.getScheduleDates() != null) {
            Iterator iterator = this.schedule.getScheduleDates().iterator();

            while (iterator.hasNext()) {
                ScheduleDate scheduleDate = (ScheduleDate) iterator.next();
                Date date = scheduleDate.getDate();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                    case 1:
                        applyDefaultType(scheduleDate, (Boolean) weekdaySelections.get(6));
                        break;
                    case 2:
                        applyDefaultType(scheduleDate, (Boolean) weekdaySelections.get(0));
                        break;
                    case 3:
                        applyDefaultType(scheduleDate, (Boolean) weekdaySelections.get(1));
                        break;
                    case 4:
                        applyDefaultType(scheduleDate, (Boolean) weekdaySelections.get(2));
                        break;
                    case 5:
                        applyDefaultType(scheduleDate, (Boolean) weekdaySelections.get(3));
                        break;
                    case 6:
                        applyDefaultType(scheduleDate, (Boolean) weekdaySelections.get(4));
                        break;
                    case 7:
                        applyDefaultType(scheduleDate, (Boolean) weekdaySelections.get(5));
                }
            }

            // Refreshes once after all days, and not at all when there are no dates.
            this.notifyDataSetChanged();
        }

    }

    /**
     * No-op hook. getView calls it before applyDayStyles, so the schedule backgrounds are applied
     * after anything a subclass sets here.
     */
    public void bindExtras(View dayView, DayInfo dayInfo, ScheduleDayViewHolder scheduleDayViewHolder) {
    }

    @Override
    public final int getCount() {
        return dayInfos.size();
    }

    @Override
    public final Object getItem(int dayNumber) {
        // Returns the boxed position, not the DayInfo; callers that need the day read dayInfos.
        return dayNumber;
    }

    @Override
    public final long getItemId(int dayNumber) {
        return dayNumber;
    }

    /**
     * Overridable so a subclass can inflate a different cell layout, which must still hold the
     * views initViewHolder looks up.
     */
    public int getLayoutId() {
        return 2131558522;
    }

    @Override
    public final View getView(int dayNumber, View dayView, ViewGroup parent) {
        DayInfo dayInfo = (DayInfo) dayInfos.get(dayNumber);
        ScheduleDayViewHolder scheduleDayViewHolder;
        int dayOfWeek;
        boolean isWeekend;
        if (dayView == null) {
            dayView = LayoutInflater.from(parent.getContext()).inflate(this.getLayoutId(), parent, false);
            // Only the first inflated cell sets context; later cells leave it as it is.
            if (context == null) {
                context = dayView.getContext();
            }

            scheduleDayViewHolder = new ScheduleDayViewHolder();
            initViewHolder(scheduleDayViewHolder, dayView);
            // The holder travels in the view's tag, so recycled cells skip findViewById.
            dayView.setTag(scheduleDayViewHolder);
        } else {
            scheduleDayViewHolder = (ScheduleDayViewHolder) dayView.getTag();
        }

        // A date number of 0 shows the day of month from the DayInfo's own calendar and disables
        // the number.
        if (dayInfo.getDateNumber() == 0) {
            scheduleDayViewHolder.dayNumber.setText(dayInfo.getDayOfTheMonth());
            scheduleDayViewHolder.dayNumber.setEnabled(false);
        } else {
            // Otherwise the weekday comes from moving a copy of monthCalendar to that day.
            // Calendar gives 1 for Sunday and 7 for Saturday, so a day falling on a Saturday gets
            // the weekend text style.
            Calendar calendarA = Calendar.getInstance();
            calendarA.setTime(monthCalendar.getTime());
            calendarA.set(Calendar.DAY_OF_MONTH, dayInfo.getDateNumber());
            dayOfWeek = calendarA.get(Calendar.DAY_OF_WEEK);
            isWeekend = dayOfWeek == 1 || dayOfWeek == 7;
            if (isWeekend) {
                scheduleDayViewHolder.dayNumber.setTextAppearance(2131952257);
            } else {
                scheduleDayViewHolder.dayNumber.setTextAppearance(2131952256);
            }

            scheduleDayViewHolder.dayNumber.setText(String.valueOf(dayInfo.getDateNumber()));
        }

        String currentDateStr = DateFormats.dateFormat.format(today);
        String dayDateStr = DateFormats.dateFormat.format(dayInfo.getCalendar().getTime());
        currentDateStr.equals(dayDateStr);

        // The order matters: listener first, then the subclass hook, then the schedule styles,
        // which have the last word on the background.
        setDayClickListener(dayView, dayInfo);
        bindExtras(dayView, dayInfo, scheduleDayViewHolder);
        applyDayStyles(dayView, dayInfo, scheduleDayViewHolder);
        return dayView;
    }

    /**
     * Fills only dayNumber. titleText, subtitleText and the icons stay null unless an override
     * sets them, and click case 1 reads titleText and subtitleText.
     */
    public void initViewHolder(ScheduleDayViewHolder holder, View dayView) {
        holder.dayNumber = dayView.findViewById(2131362844);
    }

    public final void notifyStateChanged() {
        if (this.scheduleFragment != null) {
            // Starts false, so a null schedule reports no changes.
            boolean hasChanges = false;
            if (this.schedule != null) {
                boolean result;

                // Statuses 1 and 3 count only when some day has a pending change
                if (this.schedule.getScheduleStatus().getId() != 1L && this.schedule.getScheduleStatus().getId() != 3L) {
                    // Among the other statuses, only status 2 reports true; for example, status 2
                    // with no edits gives true and status 4 gives false.
                    result = this.schedule.getScheduleStatus().getId() == 2L;
                    hasChanges = result;
                } else {
                    Iterator iterator = this.schedule.getScheduleDates().iterator();

                    while (iterator.hasNext()) {
                        ScheduleDate scheduleDate = (ScheduleDate) iterator.next();
                        // The flag only ever moves from false to true, so any single pending
                        // change decides the result even though the loop keeps scanning.
                        result = hasChanges;
                        if (scheduleDate.getChangeScheduleDate() != null) {
                            result = true;
                        }

                        hasChanges = result;
                    }
                }
            }

            // postValue delivers later on the main thread, so observers may see only the last of
            // several quick calls.
            this.scheduleFragment.saveResultLive.postValue((hasChanges));
        }

    }


    public final void setMonth(Calendar calendar) {
        Date date = calendar.getTime();
        // monthCalendar is updated in place, so getView's weekday lookups follow the new month.
        monthCalendar.setTime(date);
        Calendar helperCalendar = Calendar.getInstance();
        helperCalendar.setTime(monthCalendar.getTime());
        helperCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // Weekday of the 1st with Monday as 1 and Sunday as 7
        firstDayOfWeek = helperCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Calendar gives Sunday 1, so a Sunday yields 0 and is moved to 7; a month starting on
        // Monday gives 2 - 1 = 1.
        if (firstDayOfWeek == 0) {
            firstDayOfWeek = 7;
        }

        // Cleared before the call so that cells from the previous month don't remain; the days the
        // callback adds, and its refresh, rebuild the grid.
        dayInfos.clear();
        int startWeekDay = firstDayOfWeek;
        // Items are appended to the existing list rather than replacing it (DispatchFunction1's case 21, moved here).
        CalendarHelperKt.initDaysInfo(monthCalendar, startWeekDay, days -> { dayInfos.addAll(days); notifyDataSetChanged(); return Unit.INSTANCE; });
    }

    public void setDayClickListener(View dayView, DayInfo dayInfo) {
        // Kind 0 gets the cell view as holder, so case 0 can show its toast from that view's
        // context; subclasses override this method to choose other kinds.
        dayView.setOnClickListener(new DayClickListener(this, 0, dayInfo, dayView));
    }
}
