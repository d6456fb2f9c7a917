/*
 * Serves the colleagues view of a direct month schedule by reusing the manager's view model,
 * passing all four repositories straight through and changing only the resume hook.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.data.UpdateRepo
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerVM

class DirectMonthScheduleUserColleaguesVM(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo: ScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo,
    iUpdateRepo: UpdateRepo
): DirectMonthScheduleUserByManagerVM(iMonthScheduleByFilterRepo, iScheduleAcceptRejectRepo, iMonthScheduleApproveAllRepo, iUpdateRepo) {
    /**
     * Every call sets saveButtonVisible to false, so this screen keeps the save control hidden
     * regardless of the base hook.
     */
    override fun onResumeHook() {
        saveButtonVisible.set(false)
    }
}
