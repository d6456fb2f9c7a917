/*
 * Loads the colleagues month schedule from a chosen department and/or employee instead of the
 * inherited loader. Changing the date or the filter calls refreshSchedule. When nothing is chosen,
 * it clears both adapters and sets the filtering flag. Otherwise it sets the loading flags and
 * asks ColleaguesScheduleRepo for the month. Results come back through scheduleCallback, a single
 * object passed as both the success and the error listener. refreshSchedule reads only
 * selectedDepartment and selectedEmployee, so callers set those fields first.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import app.schedule.ScheduleItemFactory
import app.schedule.UserDetailScheduleItem
import com.alveno.portal.models.schedule.ColleaguesScheduleRequest
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.ui.fragment.schedule.colleagues.data.ColleaguesScheduleRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.manager.InDirectMonthScheduleUserByManagerViewModel
import java.util.Date

class ColleaguesScheduleViewModel(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo: ScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo,
    val colleaguesScheduleRepo: ColleaguesScheduleRepo
) : InDirectMonthScheduleUserByManagerViewModel(
    iMonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo
) {
    /**
     * The adapter is created only on the first call, so later calls keep the existing one and its
     * items.
     */
    override fun initHeaderAdapter() {
        if (headerAdapter == null) {
            headerAdapter = ScheduleItemFactory(1)
        }
    }

    override fun initScheduleAdapter() {
        if (scheduleAdapter == null) {
            // The adapter gets this view model twice: once through its constructor and once
            // through its viewModel property.
            val adapter = UserDetailScheduleItem(this)
            scheduleAdapter = adapter
            adapter.viewModel = this
        }
    }

    override fun loadSchedules(time: Long) {
        // Intentionally empty: schedules are loaded through refreshSchedule.
    }

    var selectedDepartment: ScheduleDepartment? = null
    var selectedEmployee: Employee? = null

    /**
     * Runs the base handling first, then reloads with the current filters.
     */
    override fun setSelectedDate(date: Date) {
        super.setSelectedDate(date)

        refreshSchedule()
    }

    fun refreshSchedule() {
        val department = selectedDepartment
        val user = selectedEmployee

        val employeeId = user?.id
        // The department filter is a list of id strings, for example department id 42 gives
        // ["42"], and it is empty when no department is chosen.
        val departmentIds = department?.let { arrayListOf(it.id.toString()) } ?: arrayListOf()

        // With neither filter there is nothing to request, so both lists are emptied and filtering
        // is flagged without starting a load.
        if (employeeId == null && departmentIds.isEmpty()) {
            scheduleAdapter?.also {
                it.items.clear()
                it.notifyDataChanged()
            }

            headerAdapter?.also {
                it.items.clear()
                it.notifyDataChanged()
            }

            isFiltering.set(true)

            // not loading!
            return
        } else {
            isEmpty.set(false)
            isFiltering.set(false)
        }

        isLoading.set(true)

        // With no earlier results hasData is false; otherwise the old list stays visible while
        // isRefreshing is set.
        if (filteredSchedules.isEmpty()) {
            hasData.set(false)
        } else {
            isRefreshing.set(true)
            hasData.set(true)
        }

        // The request carries currentDate, the department id list and the nullable employee id.
        colleaguesScheduleRepo.getColleaguesMonthSchedule(
            urlRequest,
            scheduleCallback,
            scheduleCallback,
            ColleaguesScheduleRequest(currentDate, departmentIds, employeeId)
        )
    }

    /**
     * Built with this view model as its constructor argument.
     */
    val scheduleCallback = object : ColleaguesScheduleRepo.ColleaguesScheduleCallback(this) {}
}
