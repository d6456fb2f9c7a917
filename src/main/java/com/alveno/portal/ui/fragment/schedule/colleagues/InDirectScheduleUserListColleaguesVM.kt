/*
 * A view model that reuses the manager's schedule-list screen but fetches colleagues' month
 * schedules from a separate repo instead of the base load. loadColleaguesSchedule hands the
 * department and employee to one inner callback object. That callback builds a request dated from
 * the inherited calendar and passes itself to the repo as both the finish listener and the error
 * listener. On success it fills scheduleList, posts the list and refreshes, while toggling the
 * inherited loading, emptyState and hasError flags.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import android.os.BaseBundle
import app.resources.AppLog
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.ColleaguesScheduleRequest
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.MonthScheduleMapper
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.ui.fragment.schedule.colleagues.data.ColleaguesScheduleRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListByManagerVM
import java.util.Date

class InDirectScheduleUserListColleaguesVM(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
    private val colleaguesRepo: ColleaguesScheduleRepo
) :
    InDirectScheduleUserListByManagerVM(iMonthScheduleByFilterRepo = iMonthScheduleByFilterRepo) {

    // Colleagues' schedule is loaded on demand through loadColleaguesSchedule
    override fun loadScheduleData() {}

    override fun inject(fragment: DirectMonthScheduleUserByManagerFragment) {
        // A null arguments bundle or a missing string key throws NullPointerException here, while
        // a missing calendar_date yields 0.
        val urlRequest = fragment.arguments?.getString("url_request")!!
        val calendarDate = fragment.arguments?.getLong("calendar_date")!!
        val employeeId = fragment.arguments?.getString("employee_id_key")!!
        val userName = fragment.arguments?.getString("user_name")!!
        val fragmentUser = InDirectMonthScheduleUserColleaguesFragment.factory.newInstance(
            urlRequest,
            calendarDate,
            employeeId,
            userName
        )

        fragmentLiveData.value = (fragmentUser)
    }

    /**
     * One callback instance serves every load request, as both result and error listener.
     */
    private val scheduleListener: ScheduleLoadCallback = ScheduleLoadCallback()

    fun loadColleaguesSchedule(
        selfDepartment: ScheduleDepartment?, employee: Employee?
    ) {
        AppLog.log("loadColleaguesScheduleList")
        scheduleListener.loadSchedule(selfDepartment, employee)
    }

    inner class ScheduleLoadCallback : IOnFinishLoadListener, IOnErrorListener {

        fun loadSchedule(department: ScheduleDepartment?, employee: Employee?) {
            // The employee id goes into the request as employeeId, and departmentIds holds at most
            // one id.
            val employeeDepartmentsIds = employee?.id
            val departmentIds = arrayListOf<String>()

            if (department != null) {
                departmentIds.add("${department.id}")
            }

            AppLog.log("loadData")

            // With neither an employee id nor a department, no request is sent: the adapter is
            // cleared, hasError is set, and loading stays as it was.
            if (employeeDepartmentsIds == null && departmentIds.isEmpty()) {
                adapter?.clearItems()
                hasError.set(true)
            } else {
                emptyState.set(false)
                hasError.set(false)
                loading.set(true)

                // The request date is the current time of the inherited calendar.
                val date = calendar.time
                val scheduleRequestBody = ColleaguesScheduleRequest(
                    calendarDate = date, departmentIds = departmentIds, employeeId = employeeDepartmentsIds
                )

                colleaguesRepo.getColleaguesMonthSchedule(
                    this@InDirectScheduleUserListColleaguesVM.tag, this, this, scheduleRequestBody
                )
            }
        }

        override fun onFinishedLoad(any: Any?) {
            (any as MonthScheduleMapper).run {
                onScheduleLoaded(this)
            }
        }

        fun onScheduleLoaded(data: MonthScheduleMapper) {
            loading.set(false)

            // With a null or empty list, scheduleList keeps its previous entries and
            // updateSchedules is not called.
            if (data.scheduleList.isNullOrEmpty()) {
                emptyState.set(true)
                this@InDirectScheduleUserListColleaguesVM.postMonthScheduleList(data.scheduleList)
            } else {
                scheduleList.clear()
                scheduleList.addAll(data.scheduleList)

                this@InDirectScheduleUserListColleaguesVM.postMonthScheduleList(data.scheduleList)
                updateSchedules()
            }
        }

        /**
         * Every failure path only clears loading and leaves hasError and emptyState unchanged.
         */
        override fun onFailure(throwable: Throwable?) {
            loading.set(false)
        }

        override fun onFailure(message: String?) {
            loading.set(false)
        }

        override fun errorToken() {
            loading.set(false)
        }
    }
}
