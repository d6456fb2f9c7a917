/*
 * Passes the month schedule view model class name through b_2.c and casts the result to String.
 */
package com.alveno.portal.ui.fragment.schedule.manager;

import bh.b_2;

import dagger.internal.Factory;

public abstract class MonthScheduleViewModelResolver implements Factory {

    public static String getViewModel() {
        return (String) b_2.c(MonthScheduleViewModelName.getViewModelClassName());
    }
}
