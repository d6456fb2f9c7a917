/*
 * Loads month schedules of indirect subordinates by reusing the direct-list view model but sending
 * reloads through getMonthScheduleInDirect. reloadSchedules starts a load in the inner callback,
 * whose handleSchedule stores and posts the rows. inject replaces a direct month fragment with the
 * indirect one, keeping its arguments.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import app.resources.AppLog
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthScheduleMapper
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo

open class InDirectScheduleUserListByManagerVM(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo
) : DirectScheduleUserListByManagerVM(iMonthScheduleByFilterRepo) {

    private val loadCallback2 = ScheduleLoadCallback()

    override fun reloadSchedules() {
        // The flag is cleared before each load and set true again only when the response holds no
        // rows.
        emptyState.set(false)
        scheduleList.clear()
        loadCallback2.loadPage(0L)
    }

    override fun inject(directMonthScheduleUserByManagerFragment: DirectMonthScheduleUserByManagerFragment) {
        val fragment = InDirectMonthScheduleUserByManagerFragment.factory(tag = tag)
        fragment.arguments = directMonthScheduleUserByManagerFragment.arguments
        fragmentLiveData.l(fragment)
    }

    inner class ScheduleLoadCallback : IOnFinishLoadListener, IOnErrorListener {

        fun loadPage(id: Long) {
            loading.set(true)
            val monthSchedulePOSTRequest =
                ScheduleDirectRequest(date = calendar.time, ids = selectedIds, userLogin = "")
            monthScheduleRepo.getMonthScheduleInDirect(
                tag,
                this,
                this,
                monthSchedulePOSTRequest,
                id = id
            )
        }

        fun handleSchedule(data: MonthScheduleMapper) {
            loading.set(false)
            if (data.scheduleList.isNullOrEmpty()) {
                AppLog.log("MonthScheduleMapper isEmptyList.set(true)")
                emptyState.set(true)
                postMonthScheduleList(data.scheduleList)
            } else {
                // Rows are appended to scheduleList, which reloadSchedules clears before each
                // load.
                scheduleList.addAll(data.scheduleList)
                postMonthScheduleList(data.scheduleList)
                updateSchedules()
            }
        }

        override fun onFinishedLoad(data: Any) {
            handleSchedule(data as MonthScheduleMapper)
        }

        /**
         * Every failure path only ends the loading state and leaves emptyState and the list
         * unchanged.
         */
        override fun onFailure(errorMessage: Throwable) {
            loading.set(false)
        }

        override fun errorToken() {
            loading.set(false)
        }

        override fun onFailure(errorMessage: String) {
            loading.set(false)
        }
    }

}
