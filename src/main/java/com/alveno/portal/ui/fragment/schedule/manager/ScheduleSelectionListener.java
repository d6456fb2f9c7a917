/*
 * Callback type whose single method takes a MonthScheduleUserByManagerFragment.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

public interface ScheduleSelectionListener {
    void onSelected(MonthScheduleUserByManagerFragment fragment);
}
