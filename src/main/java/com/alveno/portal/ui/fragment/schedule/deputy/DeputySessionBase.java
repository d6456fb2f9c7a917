/*
 * Subclass of MonthScheduleUserByManagerViewModel2 that only forwards its four repositories,
 * including an UpdateRepo, to the parent.
 */
package com.alveno.portal.ui.fragment.schedule.deputy;

import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo;
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo;
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo;
import com.alveno.portal.ui.fragment.schedule.data.UpdateRepo;
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel2;

public final class DeputySessionBase extends MonthScheduleUserByManagerViewModel2 {

    /**
     * Unlike ColleaguesSessionReset, it keeps the parent's refresh rather than only clearing
     * approvable.
     */
    public DeputySessionBase(MonthScheduleByFilterRepo monthScheduleByFilterRepo, ScheduleAcceptRejectRepo scheduleAcceptRejectRepo, MonthScheduleApproveAllRepo monthScheduleApproveAllRepo, UpdateRepo scheduleUpdateRepo) {
        super(monthScheduleByFilterRepo, scheduleAcceptRejectRepo, monthScheduleApproveAllRepo, scheduleUpdateRepo);
    }

}
