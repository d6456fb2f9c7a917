/*
 * Passes the schedule user list view model class name through Preconditions.checkNotNullFromProvides and returns the result cast to
 * String.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ScheduleUserListViewModelResolver implements Factory {

    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(ScheduleUserListViewModelName.getViewModelClassName());
    }
}
