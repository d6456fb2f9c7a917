/*
 * Manager schedule view model that only forwards its three repositories to
 * MonthScheduleUserByManagerViewModel.
 */
package com.alveno.portal.ui.fragment.schedule.deputy;

import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo;
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo;
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo;
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel;

public final class DeputySchedule extends MonthScheduleUserByManagerViewModel {
    /**
     * Keeps the parent's header and schedule adapter setup, which ColleaguesSchedule overrides
     * with its own factories.
     */
    public DeputySchedule(MonthScheduleByFilterRepo monthScheduleByFilterRepo, ScheduleAcceptRejectRepo scheduleAcceptRejectRepo, MonthScheduleApproveAllRepo monthScheduleApproveAllRepo) {
        super(monthScheduleByFilterRepo, scheduleAcceptRejectRepo, monthScheduleApproveAllRepo);
    }


}
