/*
 * Passes the schedule user list view model class name through b_2.c and returns the result cast to
 * String.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

import bh.b_2;

import dagger.internal.Factory;

public abstract class ScheduleUserListViewModelResolver implements Factory {

    public static String getViewModel() {
        return (String) b_2.c(ScheduleUserListViewModelName.getViewModelClassName());
    }
}
