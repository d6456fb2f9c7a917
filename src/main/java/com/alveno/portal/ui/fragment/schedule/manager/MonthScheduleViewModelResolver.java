/*
 * Passes the month schedule view model class name through Preconditions.checkNotNullFromProvides and casts the result to String.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class MonthScheduleViewModelResolver implements Factory {

    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(MonthScheduleViewModelName.getViewModelClassName());
    }
}
