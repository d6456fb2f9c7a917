/*
 * Manager schedule view model for colleagues that forwards its three repositories unchanged and
 * supplies its own header and schedule item factories.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues;

import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo;
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo;
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo;
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel;

import app.schedule.ColleaguesFragmentItem;
import app.schedule.ScheduleItemFactory;

public final class ColleaguesSchedule extends MonthScheduleUserByManagerViewModel {
    @Override
    public final void initHeaderAdapter() {
        // Built once; later calls keep the existing header factory, which is created with argument
        // 1.
        if (headerAdapter == null)
            headerAdapter = new ScheduleItemFactory(1);
    }

    @Override
    public final void initScheduleAdapter() {
        // The item factory is given this view model and, like the header, is created only when
        // none exists yet.
        if (scheduleAdapter == null)
            scheduleAdapter = new ColleaguesFragmentItem(this);
    }

    public ColleaguesSchedule(MonthScheduleByFilterRepo monthScheduleByFilterRepo, ScheduleAcceptRejectRepo scheduleAcceptRejectRepo, MonthScheduleApproveAllRepo monthScheduleApproveAllRepo) {
        super(monthScheduleByFilterRepo, scheduleAcceptRejectRepo, monthScheduleApproveAllRepo);
    }
}
