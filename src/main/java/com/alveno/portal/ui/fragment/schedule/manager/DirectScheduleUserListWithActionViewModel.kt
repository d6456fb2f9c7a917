/*
 * Month schedule view model whose loadSchedule fetches indirect schedules for the current userId
 * and hands the results to approveAllCallback2, which serves as both callbacks. The request
 * combines requestUrl, selectedMonth, selectedUsers and userId, and the caller's type is forwarded
 * unchanged.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import com.alveno.portal.models.schedule.ScheduleDirectRequest
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.data.UpdateRepo
import handlers.ApproveAllCallback

open class DirectScheduleUserListWithActionViewModel(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo: ScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo,
    iUpdateRepo: UpdateRepo
) : MonthScheduleUserByManagerViewModel2(
    iMonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo,
    iUpdateRepo
) {

    val approveAllCallback2 = ApproveAllCallback(this, 29)

    /**
     * Declared final so subclasses keep this loading path. Nothing is requested while userId is
     * null. Otherwise selectedMonth must be non-null or the !! throws, and refreshing is cleared
     * and loading set before the call.
     */
    final override fun loadSchedule(type: Long) {
        userId?.let {
            (approveAllCallback2.owner as DirectScheduleUserListWithActionViewModel).refreshing.set(false)
            (approveAllCallback2.owner as DirectScheduleUserListWithActionViewModel).loading.set(true)

            // идем в api за данными
            iMonthScheduleByFilterRepo.getMonthScheduleInDirect(
                requestUrl,
                approveAllCallback2,
                approveAllCallback2,
                ScheduleDirectRequest(selectedMonth!!, selectedUsers, it),
                type
            )
        }
    }
}
