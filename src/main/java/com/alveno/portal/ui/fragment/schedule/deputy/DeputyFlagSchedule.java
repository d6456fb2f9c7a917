/*
 * Subclass of DirectScheduleUserListWithActionViewModel that only forwards its four repositories
 * to the parent.
 */
package com.alveno.portal.ui.fragment.schedule.deputy;

import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo;
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo;
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo;
import com.alveno.portal.ui.fragment.schedule.data.ScheduleUpdateRepo;
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListWithActionViewModel;

public final class DeputyFlagSchedule extends DirectScheduleUserListWithActionViewModel {
    /**
     * Passes the repositories on in the order received; unlike ColleaguesFlagReset, it keeps the
     * parent's refresh.
     */
    public DeputyFlagSchedule(MonthScheduleByFilterRepo monthScheduleByFilterRepo, ScheduleAcceptRejectRepo scheduleAcceptRejectRepo, MonthScheduleApproveAllRepo monthScheduleApproveAllRepo, ScheduleUpdateRepo scheduleUpdateRepo) {
        super(monthScheduleByFilterRepo, scheduleAcceptRejectRepo, monthScheduleApproveAllRepo, scheduleUpdateRepo);
    }

}
