/*
 * User-list view model with actions that hands its four repositories, including a
 * ScheduleUpdateRepo, unchanged to its parent and changes only refresh.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues;

import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo;
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo;
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo;
import com.alveno.portal.ui.fragment.schedule.data.ScheduleUpdateRepo;
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListWithActionViewModel;

public final class ColleaguesFlagReset extends DirectScheduleUserListWithActionViewModel {
    public ColleaguesFlagReset(MonthScheduleByFilterRepo monthScheduleByFilterRepo, ScheduleAcceptRejectRepo scheduleAcceptRejectRepo, MonthScheduleApproveAllRepo monthScheduleApproveAllRepo, ScheduleUpdateRepo scheduleUpdateRepo) {
        super(monthScheduleByFilterRepo, scheduleAcceptRejectRepo, monthScheduleApproveAllRepo, scheduleUpdateRepo);
    }

    /**
     * Never calls the parent's refresh, so each refresh does nothing beyond setting approvable to
     * false.
     */
    @Override
    public final void refresh() {
        approvable.set(false);
    }

}
