/*
 * View model that forwards four repositories, including an UpdateRepo, unchanged to
 * MonthScheduleUserByManagerViewModel2 and changes only refresh.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues;

import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo;
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo;
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo;
import com.alveno.portal.ui.fragment.schedule.data.UpdateRepo;
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel2;

public final class ColleaguesSessionReset extends MonthScheduleUserByManagerViewModel2 {
    public ColleaguesSessionReset(MonthScheduleByFilterRepo monthScheduleByFilterRepo, ScheduleAcceptRejectRepo scheduleAcceptRejectRepo, MonthScheduleApproveAllRepo monthScheduleApproveAllRepo, UpdateRepo scheduleUpdateRepo) {
        super(monthScheduleByFilterRepo, scheduleAcceptRejectRepo, monthScheduleApproveAllRepo, scheduleUpdateRepo);
    }

    /**
     * Never calls the parent's refresh, so refreshing does nothing beyond setting approvable to
     * false.
     */
    @Override
    public final void refresh() {
        approvable.set(false);
    }
}
