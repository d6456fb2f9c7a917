/*
 * View model for the deputy direct-subordinate screen. It adds nothing of its own and passes its
 * three schedule repositories straight to the manager view model, so filtering, accept/reject and
 * approve-all run through the same code as for managers.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDirectSubordinateByManagerVM

class ScheduleDirectSubordinateByDeputyVM(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo: ScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo
) : ScheduleDirectSubordinateByManagerVM(iMonthScheduleByFilterRepo, iScheduleAcceptRejectRepo, iMonthScheduleApproveAllRepo) {
}
