package com.alveno.portal.ui.fragment.schedule.manager;

public abstract class MonthScheduleViewModelName {
    public static String getViewModelClassName() {
        return "com.alveno.portal.ui.fragment.schedule.manager.InDirectMonthScheduleUserByManagerVM";
    }
}
