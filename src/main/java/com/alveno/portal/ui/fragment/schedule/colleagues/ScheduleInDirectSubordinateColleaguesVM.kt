/*
 * Loads colleagues' month schedules for a chosen department and/or employee, reusing the list,
 * progress and empty-state flags of the manager view model. Both setSelection and a date change go
 * through loadSchedule to the inner callback. The callback builds a ColleaguesScheduleRequest and
 * passes itself to the repo as both finish and error listener. Results replace allSchedules and
 * redraw through updateScheduleViews.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.ColleaguesScheduleRequest
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.MonthScheduleMapper
import com.alveno.portal.models.schedule.ScheduleDepartment
import schedule.ColleaguesScheduleAdapter
import com.alveno.portal.ui.adapter.schedule.colleagues.InDirectColleaguesUsersNameAdapter
import com.alveno.portal.ui.fragment.schedule.colleagues.data.ColleaguesScheduleRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleInDirectSubordinateByManagerVM
import java.util.Date

class ScheduleInDirectSubordinateColleaguesVM(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo, iScheduleAcceptRejectRepo: ScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo,
    private val colleaguesScheduleRepo: ColleaguesScheduleRepo,
) : ScheduleInDirectSubordinateByManagerVM(
    iMonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo,
), InDirectMonthColleaguesInjector {


    /**
     * The selection is kept so that a date change repeats the same request; when both are null,
     * nothing is requested.
     */
    private var selectedDepartment: ScheduleDepartment? = null
    private var selectedEmployee: Employee? = null

    private val scheduleLoadCallback = ScheduleLoadCallback()

    private fun loadSchedule() {
        scheduleLoadCallback.loadScheduleFor(selectedDepartment, selectedEmployee)
    }

    /**
     * The parent handles the new date first, then the stored selection is loaded again.
     */
    override fun onDateChanged(newDate: Date) {
        super.onDateChanged(newDate)

        loadSchedule()
    }

    fun setSelection(department: ScheduleDepartment?, employee: Employee?) {
        selectedDepartment = department
        selectedEmployee = employee

        loadSchedule()
    }

    override fun inject(inDirectMonthScheduleUserColleaguesFragment: InDirectMonthScheduleUserColleaguesFragment) {
        userDetailLiveData.l(inDirectMonthScheduleUserColleaguesFragment)
    }

    /**
     * The adapter is created only once, so later calls keep the existing instance and its rows.
     */
    override fun initScheduleAdapter() {
        if (scheduleAdapter == null) {
            scheduleAdapter = ColleaguesScheduleAdapter()
        }
    }

    /**
     * This view model is both the constructor argument and the colleague listener, so the
     * adapter's colleague events come back here.
     */
    override fun initScheduleGridAdapter() {
        if (scheduleGridAdapter == null) {
            scheduleGridAdapter = InDirectColleaguesUsersNameAdapter(this)
            (scheduleGridAdapter as InDirectColleaguesUsersNameAdapter).setColleagueListener(this)
        }
    }

    inner class ScheduleLoadCallback :
        IOnFinishLoadListener, IOnErrorListener {
        fun loadScheduleFor(department: ScheduleDepartment?, employee: Employee?) {
            // This holds the selected employee's id. A request goes out when either this or a
            // department is present: for example, department 12 with no employee sends
            // departmentIds ["12"] and a null id.
            val departmentId = employee?.id
            val departmentIds: ArrayList<String> = ArrayList()
            if (department != null) {
                departmentIds.add(department.id.toString())
            }
            // Nothing selected: clear the adapters instead of requesting data
            if (departmentId == null && departmentIds.isEmpty()) {
                scheduleGridAdapter?.clearSchedules()
                scheduleAdapter?.clearSchedules()
                isShowingList.set(true)
            } else {
                emptyState.set(false)
                isShowingList.set(false)
                isLoading.set(true)
                // If schedules are already shown, the progress indicator appears over them and
                // hasData stays true. On a first load, hasData is false.
                if (filteredSchedules.isNotEmpty()) {
                    isProgressShown.set(true)
                    hasData.set(true)
                } else hasData.set(false)
                val request =
                    ColleaguesScheduleRequest(
                        selectedDate,
                        departmentIds,
                        departmentId,
                    )
                colleaguesScheduleRepo.getColleaguesMonthSchedule(
                    this@ScheduleInDirectSubordinateColleaguesVM.filterText,
                    this, this, request
                )
            }
        }

        /**
         * Loading and progress flags are always reset first. For a null or empty list, the empty
         * state is set, the list is still posted and allSchedules is emptied.
         * Otherwise allSchedules is replaced wholesale before redrawing.
         */
        fun onScheduleLoaded(data: MonthScheduleMapper) {
            isLoading.set(false)
            isProgressShown.set(false)
            if (data.scheduleList.isNullOrEmpty()) {
                emptyState.set(true)
                postMonthScheduleList(data.scheduleList)
                hasData.set(false)
                allSchedules.clear()
                updateScheduleViews()
            } else {
                postMonthScheduleList(data.scheduleList)
                hasData.set(true)
                allSchedules.clear()
                allSchedules.addAll(data.scheduleList)
                updateScheduleViews()
            }
        }

        /**
         * Every failure path only resets the loading and progress flags, leaving earlier schedules
         * and emptyState unchanged.
         */
        override fun errorToken() {
            isLoading.set(false)
            isProgressShown.set(false)
        }

        override fun onFailure(s: String) {
            isLoading.set(false)
            isProgressShown.set(false)
        }

        /**
         * The cast expects the repo to deliver a MonthScheduleMapper; any other type throws
         * ClassCastException.
         */
        override fun onFinishedLoad(o: Any) {
            onScheduleLoaded(o as MonthScheduleMapper)
        }

        override fun onFailure(th: Throwable) {
            isLoading.set(false)
            isProgressShown.set(false)
        }
    }

    override fun reloadSchedules(value: Long) {
    }
}
