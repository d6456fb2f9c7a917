/*
 * Loads the schedule of a single indirect-report employee for the manager screen. loadSchedules
 * goes through EmployeeScheduleCallback, which sends the date, schedules and employee id to the
 * repo using filterKey. On success the first returned schedule becomes selectedSchedule, is pushed
 * into the calendar adapter, and sets the status flags. Errors only clear loading.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthScheduleMapper
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.data.UpdateRepo

open class InDirectMonthScheduleUserByManagerVM(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo: ScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo,
    iUpdateRepo: UpdateRepo
) : DirectMonthScheduleUserByManagerVM(
    iMonthScheduleByFilterRepo, iScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo, iUpdateRepo
) {

    private val listener = EmployeeScheduleCallback()

    /**
     * Does nothing while employeeId is null, so no request is sent and loading stays unchanged.
     */
    override fun loadSchedules(id: Long) {
        employeeId?.let {
            listener.loadSchedule(id, it)
        }
    }

    inner class EmployeeScheduleCallback : IOnFinishLoadListener<MonthScheduleMapper>, IOnErrorListener {
        fun loadSchedule(id: Long, employeeId: String) {
            scheduleFound.set(false)
            loading.set(true)
            val scheduleRequest =
                ScheduleDirectRequest(date!!, schedules, employeeId)
            monthScheduleByFilterRepo.getMonthScheduleInDirect(filterKey, this, this, scheduleRequest, id)
        }

        override fun onFinishedLoad(data: MonthScheduleMapper) {
            loading.set(false)
            // A null list and an empty list both end with noSchedule true.
            data.scheduleList?.let { scheduleList ->
                if (scheduleList.isNotEmpty()) {
                    noSchedule.set(false)
                    // Only the first schedule in the result is used. Any others are ignored.
                    scheduleList[0].let { loadedSchedule ->
                        selectedSchedule.set(loadedSchedule)
                        scheduleFound.set(true)
                        calendarAdapter?.setSchedule(selectedSchedule.get())
                        calendarAdapter?.applyTaskChanges()
                        // The task status wins when a task exists, even if that status is null.
                        // Otherwise the schedule's own status is used, and the !! throws if it is
                        // missing.
                        loadedSchedule.scheduleTask?.let {
                            scheduleStatus.set(it.scheduleTaskStatus?.status)
                        } ?: run {
                            scheduleStatus.set(loadedSchedule.scheduleStatus!!.status)
                        }
                    }
                } else {
                    noSchedule.set(true)
                }
            } ?: run {
                noSchedule.set(true)
            }
        }

        override fun errorToken() {
            loading.set(false)
        }

        override fun onFailure(error: String?) {
            loading.set(false)
        }

        override fun onFailure(throwable: Throwable?) {
            loading.set(false)
        }
    }

}
