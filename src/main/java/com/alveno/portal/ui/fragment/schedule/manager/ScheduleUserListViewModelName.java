/*
 * Holds the fully qualified class name of the schedule user list view model as a fixed string.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

public abstract class ScheduleUserListViewModelName {
    public static String getViewModelClassName() {
        return "com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListByManagerVM";
    }
}
