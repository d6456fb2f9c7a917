/*
 * Loads one month of schedules for a manager's direct subordinates and keeps two copies: the full
 * response in allSchedules and the department/employee subset in filteredSchedules. The subset is
 * what both RecyclerView adapters and the LiveData holders receive. A load goes from
 * reloadSchedules through ScheduleLoadListener to the filter repository, and the callback fills
 * allSchedules and then runs updateScheduleViews. Accepting tasks is a chain: each accept response
 * calls acceptScheduleTasks again until no task is left, then approve-all runs and, on success,
 * triggers a delayed reload. The create*LiveData methods must run before anything writes to the
 * lateinit holders they set up.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.push.PushDataScheduleWithEmployeeId
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import com.alveno.portal.ui.adapter.schedule.DirectMonthScheduleAdapter
import com.alveno.portal.ui.adapter.schedule.MonthScheduleAdapter
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.filterByDepartment
import com.alveno.portal.ui.fragment.schedule.filterByDepartmentAndEmployee
import com.alveno.portal.ui.fragment.schedule.filterByEmployee
import base.BaseViewModel
import java.util.Calendar
import java.util.Date

open class ScheduleDirectSubordinateByManagerVM constructor(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo: ScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo
    ) : DirectMonthScheduleUserByManagerEntryPoint, BaseViewModel() {
    private val acceptRejectRepo: ScheduleAcceptRejectRepo = iScheduleAcceptRejectRepo
    private val approveAllRepo: MonthScheduleApproveAllRepo = iMonthScheduleApproveAllRepo
    protected val filterRepo: MonthScheduleByFilterRepo = iMonthScheduleByFilterRepo
    /**
     * Fixed at an empty string and sent as the search part of every ScheduleDirectRequest;
     * filterText is passed to the repositories separately.
     */
    val searchText: String = ""
    /**
     * One listener per request kind, each acting as both the success and the error callback for
     * its repository call.
     */
    private val scheduleLoadListener = ScheduleLoadListener()
    private val scheduleAcceptListener = TaskAcceptListener()
    private var pendingAcceptSchedule: MonthSchedule? = null
    private val approveAllListener = ApproveAllListener()

    /**
     * onDateChanged changes this Date's time in place, so the object itself is never replaced.
     */
    var selectedDate: Date = Calendar.getInstance().time
        private set

    var filterText: String = ""

    var selectedDepartment: ScheduleDepartment? = null
    var selectedEmployee: Employee? = null
    /**
     * Both lists are cleared and refilled in place rather than reassigned; allSchedules holds the
     * last non-empty load result.
     */
    val allSchedules = ArrayList<MonthSchedule>()
    val filteredSchedules = ArrayList<MonthSchedule>()

    /**
     * isLoading is true while a request is outstanding; isProgressShown is set for accept and
     * approve-all calls, and for loads only when data was already present.
     */
    val isLoading = ObservableBoolean()
    val isProgressShown = ObservableBoolean()
    val hasData = ObservableBoolean()
    val isEmptyState = ObservableBoolean()
    val isShowingList = ObservableBoolean()

    /**
     * Receives the scheduleDate of the first filtered schedule after each non-empty update, which
     * is used to position the schedule; it must be created before updateScheduleViews runs with
     * data.
     */
    lateinit var isInitSchedulePositionByCurrentDate: MutableLiveData<Date>

    fun createSchedulePositionLiveData(): MutableLiveData<Date> {
        isInitSchedulePositionByCurrentDate = MutableLiveData()
        return isInitSchedulePositionByCurrentDate
    }

    private lateinit var monthScheduleListForFilter: MutableLiveData<List<MonthSchedule>>
    /**
     * Receives the full, unfiltered load result, not the department/employee subset.
     */
    fun postMonthScheduleList(data: List<MonthSchedule>) {
        monthScheduleListForFilter.value = data
    }

    fun createMonthScheduleListLiveData(): MutableLiveData<List<MonthSchedule>> {
        monthScheduleListForFilter = MutableLiveData()
        return monthScheduleListForFilter
    }

    /**
     * Null until createMonthScheduleLiveData runs; updateScheduleViews skips publishing while it
     * is null, but acceptScheduleTasks requires it and its value to be set.
     */
    var monthScheduleLiveData: MutableLiveData<List<MonthSchedule>> ?= null

    fun createMonthScheduleLiveData(): MutableLiveData<List<MonthSchedule>> {
        monthScheduleLiveData = MutableLiveData()
        return monthScheduleLiveData!!
    }

    /**
     * The !! operators throw if the schedule lacks a date, an employee id or an employee full
     * name.
     */
    fun buildUserFragment(monthSchedule: MonthSchedule): DirectMonthScheduleUserByManagerFragment {
        return DirectMonthScheduleUserByManagerFragment
            .newInstance(
                filterText,
                monthSchedule.scheduleDate!!.time,
                monthSchedule.employeeId!!,
                monthSchedule.employee?.fullName!!
            )
    }

    lateinit var userDetailMutableLiveData: MutableLiveData<Fragment>
    /**
     * Publishes the detail fragment through userDetailMutableLiveData; the indirect subclass
     * overrides this to publish a different fragment type.
     */
    override fun inject(directMonthScheduleUserByManagerFragment: DirectMonthScheduleUserByManagerFragment) {
        userDetailMutableLiveData.value = directMonthScheduleUserByManagerFragment
    }

    fun createUserDetailLiveData(): MutableLiveData<Fragment> {
        userDetailMutableLiveData = MutableLiveData()
        return userDetailMutableLiveData
    }

    /**
     * Copies the millis into the existing Date, then reloads with no delay.
     */
    open fun onDateChanged(newDate: Date) {
        this.selectedDate.time = newDate.time
        reloadSchedules(0)
    }

    /**
     * Clearing filteredSchedules before posting means postScheduleLoad always sees an empty list
     * here, so it sets hasData to false and leaves the progress indicator off.
     */
    open fun reloadSchedules(callAfterDelay: Long) {
        isEmptyState.set(false)
        allSchedules.clear()
        filteredSchedules.clear()
        scheduleLoadListener.postScheduleLoad(
            ScheduleDirectRequest(
                selectedDate!!,
                dayOfWeekList!!,
                searchText),
            callAfterDelay
        )
    }

    /**
     * Sent with every load request; applyFilter does not modify it.
     */
    val dayOfWeekList: ArrayList<Int> = ArrayList<Int>()

    /**
     * Only forwards the choice to the list adapter: the loaded lists stay unchanged, nothing is
     * reloaded, and nothing happens if that adapter has not been created yet.
     */
    fun applyFilter(dayOfWeek: ArrayList<Int>, checkedEmployeeList: ArrayList<Employee>) {
        scheduleAdapter?.applyCheckedEmployees(dayOfWeek, checkedEmployeeList)
    }

    var scheduleAdapter: MonthScheduleAdapter ?= null

    /**
     * Created once, so rebinding a RecyclerView reuses the same adapter instance.
     */
    open fun initScheduleAdapter() {
        if (scheduleAdapter == null) {
            scheduleAdapter = MonthScheduleAdapter()
        }
    }

    var scheduleGridAdapter: DirectMonthScheduleAdapter ?= null
    open fun initScheduleGridAdapter() {
        if (scheduleGridAdapter == null) {
            // The grid adapter receives this view model as its
            // DirectMonthScheduleUserByManagerEntryPoint.
            scheduleGridAdapter = DirectMonthScheduleAdapter(this)
        }
    }

    /**
     * Filters the loaded schedules and sets them to both adapters.
     */
    fun updateScheduleViews() {
        // Filtering first ensures both adapters receive the same subset.
        filterSchedules()
        scheduleGridAdapter?.setSchedules(filteredSchedules)
        scheduleAdapter?.setSchedules(filteredSchedules)
        if (filteredSchedules.isNotEmpty()) {
            isEmptyState.set(false)
            // The LiveData is given the filteredSchedules list object itself, so later clear()
            // calls on that list also change what it holds.
            monthScheduleLiveData?.value = filteredSchedules
        } else {
            isEmptyState.set(true)
        }
        // Posts the date of the first filtered schedule so the view can position itself on it.
        if (monthScheduleLiveData?.value?.isNotEmpty() == true) {
            val scheduleDate = filteredSchedules[0].scheduleDate
            if (scheduleDate != null) {
                isInitSchedulePositionByCurrentDate.value = scheduleDate
            }
        }
    }

    companion object {
        /**
         * Static helpers that create the adapter on first use and attach it to the given
         * RecyclerView.
         */
        @JvmStatic
        fun bindScheduleAdapter(recyclerView: RecyclerView, viewModel: ScheduleDirectSubordinateByManagerVM) {
            viewModel.initScheduleAdapter()
            recyclerView.adapter = viewModel.scheduleAdapter
        }

        @JvmStatic
        fun bindScheduleGridAdapter(recyclerView: RecyclerView, viewModel: ScheduleDirectSubordinateByManagerVM) {
            viewModel.initScheduleGridAdapter()
            recyclerView.adapter = viewModel.scheduleGridAdapter
        }
    }

    /**
     * Picks the narrowest filter that applies. For example, a department with no employee uses
     * filterByDepartment, and with neither selected every loaded schedule is copied over.
     */
    fun filterSchedules() {
        filteredSchedules.clear()
        if (selectedDepartment != null && selectedEmployee != null) {
            filterByDepartmentAndEmployee(allSchedules, filteredSchedules, selectedDepartment!!, selectedEmployee!!)
        } else if (selectedDepartment != null) {
            filterByDepartment(allSchedules, filteredSchedules, selectedDepartment!!)
        } else if (selectedEmployee != null) {
            filterByEmployee(allSchedules, filteredSchedules, selectedEmployee!!)
        } else {
            filteredSchedules.addAll(allSchedules)
        }
    }

    // Accepts the first not yet accepted task; once none are left, approves all
    fun acceptScheduleTasks() {
        // Requires monthScheduleLiveData and its value to be non-null; it iterates the filtered
        // list published by updateScheduleViews.
        for (schedule in monthScheduleLiveData!!.value!!) {
            // True only when the schedule has a task that is not yet marked accepted. It is marked
            // before the request, so the next pass moves on to the following schedule.
            if (schedule.scheduleTask?.let { !schedule.isScheduleTaskAccepted } == true) {
                schedule.isScheduleTaskAccepted = true
                pendingAcceptSchedule = schedule
                schedule.id
                    ?.let { scheduleAcceptListener.postAcceptTask("mobilegateway/telework/prod/api/v1/schedule/schedule-task/accept",
                        it.toLong()) }
                // Sends only one accept request at a time. TaskAcceptListener calls this method
                // again after each response, so the loop continues one schedule per round trip;
                // error callbacks clear the flags and the accepted mark, so a failure stops the chain.
                return
            }
        }
        // Reached only when no unaccepted task remains; approve-all is requested with a 2000 ms
        // delay.
        approveAllListener.postApproveAll(2000L)
    }

    fun startAcceptingTasks() {
        acceptScheduleTasks()
    }

    /**
     * Builds and publishes a detail fragment for every loaded schedule of the pushed employee;
     * with several matches, the LiveData ends up holding the last one.
     */
    fun onPushScheduleUpdate(pushDataScheduleWithEmployeeId: PushDataScheduleWithEmployeeId) {
        allSchedules.forEach { schedule ->
            if (schedule.employeeId.equals(pushDataScheduleWithEmployeeId.employeeId)) {
                val userFragment = buildUserFragment(schedule)
                inject(userFragment)
            }
        }
        onPushHandled()
    }

    /**
     * Error callbacks only reset the loading flags; the lists stay as reloadSchedules left them,
     * which is empty.
     */
    inner class ScheduleLoadListener : IOnFinishLoadListener, IOnErrorListener {
        override fun errorToken() {
            isLoading.set(false)
            isProgressShown.set(false)
        }

        override fun onFailure(errorMsg: String) {
            isLoading.set(false)
            isProgressShown.set(false)
        }

        override fun onFinishedLoad(response: Any?) {
            onScheduleLoaded(response as List<MonthSchedule?>?)
        }

        override fun onFailure(t: Throwable) {
            isLoading.set(false)
            isProgressShown.set(false)
        }

        fun postScheduleLoad(scheduleDirectRequest: ScheduleDirectRequest, callAfterDelay: Long) {
            isLoading.set(true)
            // Shows progress and keeps hasData true only when data is already on screen.
            if (filteredSchedules.isNotEmpty()) {
                isProgressShown.set(true)
                hasData.set(true)
            } else {
                hasData.set(false)
            }
            filterRepo.getMonthScheduleDirect(
                filterText,
                this,
                this,
                scheduleDirectRequest,
                callAfterDelay
            )
        }

        /**
         * A null or empty response only sets the empty state; the adapters and LiveData are not
         * updated, and onDataLoaded is not called.
         */
        fun onScheduleLoaded(monthScheduleMapper: List<MonthSchedule?>?) {
            filteredSchedules.clear()
            allSchedules.clear()
            isLoading.set(false)
            isProgressShown.set(false)
            if (monthScheduleMapper == null || monthScheduleMapper.isEmpty()) {
                isEmptyState.set(true)
            } else {
                // The full list is posted before updateScheduleViews narrows it for the adapters.
                postMonthScheduleList(monthScheduleMapper as List<MonthSchedule>)
                hasData.set(true)
                allSchedules.addAll(monthScheduleMapper as List<MonthSchedule>)

                updateScheduleViews()
                onDataLoaded()
            }
        }
    }

    inner class TaskAcceptListener : IOnFinishLoadListener, IOnErrorListener {
        override fun errorToken() {
            isLoading.set(false)
            isProgressShown.set(false)
            clearPendingAccept()
        }

        override fun onFailure(errorMsg: String) {
            isLoading.set(false)
            isProgressShown.set(false)
            clearPendingAccept()
        }

        override fun onFinishedLoad(response: Any?) {
            onAcceptTaskResponse(response as okhttp3.b0_2?)
        }

        override fun onFailure(t: Throwable) {
            isLoading.set(false)
            isProgressShown.set(false)
            clearPendingAccept()
        }

        private fun clearPendingAccept() {
            pendingAcceptSchedule?.isScheduleTaskAccepted = false
            pendingAcceptSchedule = null
        }

        fun postAcceptTask(url: String, scheduleId: Long) {
            isLoading.set(true)
            isProgressShown.set(true)
            acceptRejectRepo.acceptSchedule(this, this, scheduleId, url)
        }

        /**
         * The response content is not inspected; any successful reply moves the chain to the next
         * task.
         */
        fun onAcceptTaskResponse(response: okhttp3.b0_2?) {
            isLoading.set(false)
            isProgressShown.set(false)
            acceptScheduleTasks()
        }
    }

    inner class ApproveAllListener : IOnFinishLoadListener, IOnErrorListener {
        override fun errorToken() {
            isLoading.set(false)
            isProgressShown.set(false)
        }

        override fun onFailure(errorMsg: String) {
            isLoading.set(false)
            isProgressShown.set(false)
        }

        override fun onFinishedLoad(response: Any?) {
            onApproveAllResponse(response as okhttp3.b0_2?)
        }

        override fun onFailure(t: Throwable) {
            isLoading.set(false)
            isProgressShown.set(false)
        }

        /**
         * Sends the list currently held by monthScheduleLiveData, which is the filtered subset; no
         * request is made while that value is null.
         */
        fun postApproveAll(callAfterDelay: Long) {
            isLoading.set(true)
            isProgressShown.set(true)
            monthScheduleLiveData?.value?.let {
                approveAllRepo.approveAll(
                    this,
                    this,
                    it,
                    callAfterDelay
                )
            }
        }

        fun onApproveAllResponse(response: okhttp3.b0_2?) {
            isLoading.set(false)
            isProgressShown.set(false)
            // Reloads after a 2000 ms delay to fetch the schedules after approval.
            reloadSchedules(2000L)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        scheduleGridAdapter?.apply {
            setUrlRequest(filterText)
        }
    }
}
