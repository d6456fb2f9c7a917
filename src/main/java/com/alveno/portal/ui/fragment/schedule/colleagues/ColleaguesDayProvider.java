/*
 * User-list view model over the by-filter repository that differs from its parent only in the item
 * factory it builds.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues;

import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo;
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel;

import app.schedule.ScheduleUserItemFactory;

public final class ColleaguesDayProvider extends DirectScheduleUserListViewModel {
    public ColleaguesDayProvider(MonthScheduleByFilterRepo monthScheduleByFilterRepo) {
        super(monthScheduleByFilterRepo);
    }

    @Override
    public final void ensureAdapter() {
        // Created lazily once with argument 0; DeputyDayProvider builds the same factory with 1.
        if (scheduleAdapter == null)
            scheduleAdapter = new ScheduleUserItemFactory(this, 0);
    }
}
