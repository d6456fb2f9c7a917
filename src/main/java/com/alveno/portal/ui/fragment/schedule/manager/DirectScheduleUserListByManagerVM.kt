/*
 * Shows a manager a month of direct-report schedules, day by day. On resume the view model fills
 * the dates of the current month and, if nothing is cached, has ScheduleLoadCallback request the
 * month from the repo. The callback appends results to scheduleList and republishes them.
 * updateSchedules then filters by the selected department and/or employee, groups users per date,
 * and pushes only non-empty days to the adapter. scheduleList, filteredList, dates and the
 * observable flags are shared between the view model and its inner callback.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewModel
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.ScheduleDateInfo
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import com.alveno.portal.ui.adapter.schedule.ScheduleDateAdapter
import com.alveno.portal.ui.fragment.schedule.collectDayUsers
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.filterByDepartment
import com.alveno.portal.ui.fragment.schedule.filterByDepartmentAndEmployee
import com.alveno.portal.ui.fragment.schedule.filterByEmployee
import app.resources.AppLog
import java.util.Calendar
import java.util.Date

open class DirectScheduleUserListByManagerVM(iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo) : BaseViewModel(), DirectMonthScheduleUserByManagerEntryPoint {
    var scheduleAdapter: ScheduleDateAdapter? = null
    /**
     * Must be created through resetFragmentLiveData before inject is called, or the lateinit
     * access throws.
     */
    lateinit var fragmentMutableLiveData: MutableLiveData<DirectMonthScheduleUserByManagerFragment>
    val scheduleRepo: MonthScheduleByFilterRepo = iMonthScheduleByFilterRepo
    var dates = ArrayList<Date>()
        private set
    var scheduleList = ArrayList<Any>()
        private set
    private var filteredList = ArrayList<Any>()
    var calendar: Calendar
        private set
    val loading: ObservableBoolean = ObservableBoolean()

    val selectedIds = ArrayList<Any>()

    private val loadCallback: ScheduleLoadCallback = ScheduleLoadCallback()

    val emptyState: ObservableBoolean = ObservableBoolean()
    val filterState: ObservableBoolean = ObservableBoolean()

    /**
     * Must be created by createFilterLiveData before any load finishes, because
     * postMonthScheduleList writes to it unconditionally.
     */
    private lateinit var monthScheduleListForFilter: MutableLiveData<List<Any>>

    var selectedDepartment: ScheduleDepartment? = null
    var selectedEmployee: Employee? = null

    var tag: String = "DirectScheduleUserListVM TEST"

    init {
        calendar = Calendar.getInstance()
    }

    // Narrows the loaded schedules by the selected department and/or employee.
    fun filterSchedules() {
        // Cleared first so repeated calls rebuild the result instead of appending to the previous
        // one.
        filteredList.clear()
        val department = selectedDepartment
        val employee = selectedEmployee
        when {
            department != null && employee != null -> filterByDepartmentAndEmployee(scheduleList, filteredList, department, employee)
            department != null -> filterByDepartment(scheduleList, filteredList, department)
            employee != null -> filterByEmployee(scheduleList, filteredList, employee)
            else -> {
                filteredList.addAll(scheduleList)
            }
        }
    }

    fun resetFragmentLiveData(): MutableLiveData<DirectMonthScheduleUserByManagerFragment> {
        this.fragmentMutableLiveData = MutableLiveData()
        return this.fragmentMutableLiveData
    }

    fun createFilterLiveData(): MutableLiveData<List<Any>> {
        monthScheduleListForFilter = MutableLiveData()
        return monthScheduleListForFilter
    }

    // Fills the list with every day of the current calendar month.
    fun fillDates() {
        this.dates.clear()
        val currentDay: Int = calendar[Calendar.DAY_OF_MONTH]
        val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Each day gets its own Calendar copy, so the shared calendar is never moved. A 30-day
        // month yields 30 Dates that keep calendar's time of day.
        for (position in 1..maxDays) {
            val cal = Calendar.getInstance()
            cal.time = calendar.time
            cal[Calendar.DAY_OF_MONTH] = position
            dates.add(cal.time)
        }
    }

    open fun initAdapter() {
        if (scheduleAdapter == null) {
            scheduleAdapter = ScheduleDateAdapter(this)
        }
    }

    open fun updateSchedules() {
        // An empty cache starts a network load. On a non-empty result, onFinishedLoad calls back
        // into this method and takes the else branch. An empty result only sets emptyState, so it
        // does not loop.
        if (scheduleList.isEmpty()) {
            reloadSchedules()
        } else {
            filterSchedules()
            val modList = ArrayList<ScheduleDateInfo>()
            // Days with no matching users are dropped. The adapter therefore gets only days that
            // have entries, and emptyState is true when every day was dropped.
            dates.forEach {
                val users = collectDayUsers(it, filteredList)
                if (users.isNotEmpty()) {
                    modList.add(ScheduleDateInfo(it, users))
                }
            }

            if (modList.isEmpty()) {
                emptyState.set(true)
            } else {
                emptyState.set(false)
            }

            // Does nothing while the adapter is still null, that is, before initAdapter.
            scheduleAdapter?.setScheduleDates(modList)
        }
    }

    open fun reloadSchedules() {
        // Clearing first matters because onFinishedLoad appends with addAll, so a reload would
        // otherwise duplicate entries.
        this.scheduleList.clear()
        this.emptyState.set(false)
        loadCallback.loadSchedules(0)
    }

    fun postMonthScheduleList(data: List<Any>) {
        monthScheduleListForFilter.value = data
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        initAdapter()
        // Dates are built once. Since calendar's setter is private and nothing here moves it, they
        // stay valid for the life of the view model.
        if (dates.isEmpty()) {
            fillDates()
        }
        updateSchedules()

        scheduleAdapter?.setUrlRequest(tag)
    }

    override fun inject(directMonthScheduleUserByManagerFragment: DirectMonthScheduleUserByManagerFragment) {
        this.fragmentMutableLiveData.value = directMonthScheduleUserByManagerFragment
    }

    companion object {
        @JvmStatic
        fun RecyclerView.bindAdapter(viewModel: DirectScheduleUserListByManagerVM) {
            viewModel.initAdapter()
            adapter = viewModel.scheduleAdapter
        }
    }

    inner class ScheduleLoadCallback : IOnFinishLoadListener<List<Any>>, IOnErrorListener {
        fun loadSchedules(id: Long) {
            AppLog.log("loadScheduleList")
            loading.set(true)
            val currentDate: Date = calendar.time
            // The request carries the month of calendar, the selectedIds list and an empty string
            // for the third argument.
            val scheduleRequest: ScheduleDirectRequest = ScheduleDirectRequest(currentDate, selectedIds, "")
            // The callback serves as both the success and the error listener.
            scheduleRepo.getMonthScheduleDirect(tag, this, this, scheduleRequest, id)
        }

        override fun onFinishedLoad(data: List<Any>) {
            AppLog.log("onFinishedLoad SIZE = ${data.size}")
            loading.set(false)
            if (data.isEmpty()) {
                AppLog.log("isEmptyList.set(true)")
                emptyState.set(true)
                // The empty list is still posted, so filter observers see the month has no data.
                postMonthScheduleList(data)
            } else {
                AppLog.log("NOT EmptyList")
                scheduleList.addAll(data)
                postMonthScheduleList(data)
                updateSchedules()
            }
        }

        /**
         * Every error path only clears loading. emptyState keeps the false value that
         * reloadSchedules set, so errors show neither data nor an empty state.
         */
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
