/*
 * Holds the state of a manager's month schedule screen. It requests schedules for currentDate
 * through the filter repository, keeps the unfiltered rows in allSchedules and the department or
 * employee subset in filteredSchedules, and pushes that subset into the header and table adapters.
 * ObservableBoolean flags drive data binding, and LiveData fields carry the selected row, the date
 * to scroll to and the filter page list. The lateinit LiveData fields must be assigned before
 * updateSchedules, onSelected or updateFilterList run, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import com.alveno.portal.ui.adapter.schedule.ScheduleHeaderAdapter
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import ui.fragment.base.BaseViewModel
import filters.ScheduleFilters
import java.util.Calendar
import java.util.Date

open class MonthScheduleUserByManagerViewModel(
        iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
        iScheduleAcceptRejectRepo: ScheduleAcceptRejectRepo,
        iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo
) : BaseViewModel(), ScheduleSelectionListener {

    /**
     * Receives the scheduleDate of the first filtered row after updateSchedules.
     */
    lateinit var hasDataLiveData: MutableLiveData<Date?>

    /**
     * Filter by selected department
     */
    var scheduleDepartment:  ScheduleDepartment? = null

    var employee: Employee ? = null
    /**
     * Update current list in filter page
     */
    lateinit var monthScheduleListForFilterLiveData: MutableLiveData<List<MonthSchedule>>

    /**
     * header
     * */
    @JvmField var headerAdapter: ScheduleHeaderAdapter? = null

    /**
     * table schedule
     * */
    @JvmField var scheduleAdapter: ScheduleAdapter3? = null
    /**
     * Holds the rows shown on screen; updateSchedules assigns it only when the filter leaves at
     * least one row.
     */
    lateinit var monthScheduleLiveData: MutableLiveData<List<MonthSchedule>>

    lateinit var userDetailMutableLiveData: MutableLiveData<MonthScheduleUserByManagerFragment>

    override fun onSelected(directMonthScheduleUserByManagerFragment: MonthScheduleUserByManagerFragment) {
        userDetailMutableLiveData.value = directMonthScheduleUserByManagerFragment
    }

    /** The screen's commands (declared nowhere; written from the fragment's call): each reaches the base fragment's dispatchCommand. */
    inner class Events {
        fun send(command: String) {
            resultData.value = ui.fragment.base.ResultData(command)
        }
    }

    val events = Events()

    //region Properties
    protected val monthScheduleByFilterRepo = iMonthScheduleByFilterRepo
    private val scheduleAcceptRejectRepo = iScheduleAcceptRejectRepo
    private val monthScheduleApproveAllRepo = iMonthScheduleApproveAllRepo
    /**
     * Passed as both callback arguments of getMonthScheduleDirect.
     */
    private val monthScheduleCallback = MonthScheduleCallback(this)
    val isLoading = ObservableBoolean()
    val isRefreshing = ObservableBoolean()
    val hasData = ObservableBoolean()
    private val acceptCallback = AcceptCallback(this)
    /** The schedule whose accept is on its way; a failed accept clears its mark (AcceptCallback). */
    var pendingAccept: MonthSchedule? = null
    private val approveAllCallback = ApproveAllCallback(this)

    val isEmpty = ObservableBoolean()      // Empty state
    val isFiltering = ObservableBoolean()
    val allSchedules = mutableListOf<MonthSchedule>()
    val filteredSchedules = mutableListOf<MonthSchedule>()

    //region Filter
    val currentDate = Calendar.getInstance().time
    /**
     * selectedEmployeeIds and searchQuery are read into a new ScheduleDirectRequest on every load,
     * so a change takes effect with the next request.
     */
    val selectedEmployeeIds = mutableListOf<String>()
    val searchQuery = ""
    /**
     * The fragment sets this from its url_request argument; resume hands it on to the table
     * adapter.
     */
    var urlRequest = ""
    //endregion

    //endregion

    //region Methods
    open fun loadSchedules(
        offset: Long,
    ) {
        // Every load starts from empty lists, so rows from an earlier page or date are gone before
        // the response arrives.
        isEmpty.set(false)
        allSchedules.clear()
        filteredSchedules.clear()

        isLoading.set(true)
        if (filteredSchedules.isNotEmpty()) {
            isRefreshing.set(true)
            hasData.set(true)
        } else {
            hasData.set(false)
        }

        this.monthScheduleByFilterRepo.getMonthScheduleDirect(
            urlRequest,
            monthScheduleCallback,
            monthScheduleCallback,
            ScheduleDirectRequest(
                date = currentDate,
                list = selectedEmployeeIds,
                employeeId = searchQuery
            ),
            offset
        )
    }



    /**
     * Init header Adapter
     */
    open fun initHeaderAdapter() {
        if (headerAdapter == null) {
            headerAdapter = ScheduleHeaderAdapter(1)
        }
    }

    open fun initScheduleAdapter() {
        if (scheduleAdapter == null) {
            // The view model itself is the adapter's listener; it implements
            // ScheduleSelectionListener through onSelected.
            scheduleAdapter = ScheduleAdapter3(listener = this)
        }
    }

    /**
     * Each call accepts at most one schedule. The first row that has a scheduleTask not yet
     * accepted is marked, stored in pendingAccept and, if it has an id, sent to scheduleAccept,
     * and then the method returns. Only when no such row is left does it send the whole list to
     * approveAll. For example, with unaccepted rows A and B, the first call accepts A, the second
     * accepts B and the third approves all.
     */
    fun acceptSchedules() {
        val myList = monthScheduleLiveData

        myList!!.value!!.forEach {
            if (it.scheduleTask != null && !it.isScheduleTaskAccepted) {
                // The flag is set before the request is sent; a failed request clears it again.
                it.isScheduleTaskAccepted = true
                pendingAccept = it

                // A row without an id is still marked accepted, but no request is sent for it.
                it.id?.let { id ->
                    isLoading.set(true)
                    isRefreshing.set(true)
                    this.scheduleAcceptRejectRepo.scheduleAccept(
                        acceptCallback,
                        acceptCallback,
                        id.toLong(),
                        "mobilegateway/telework/prod/api/v1/schedule/schedule-task/accept"
                    )
                }
                return
            }
        }
        isLoading.set(true)
        isRefreshing.set(true)
        monthScheduleLiveData?.value?.let {
            this.monthScheduleApproveAllRepo.approveAll(approveAllCallback, approveAllCallback, it, 2000L)
        }
    }


    /**
     * Reapplies the filters to allSchedules, then replaces the items of both adapters with
     * filteredSchedules and tells them to redraw.
     */
    fun updateSchedules() {
        filterSchedules()

        scheduleAdapter?.let { adapter ->
            adapter.getItems().apply {
                clear()
                addAll(filteredSchedules)
            }
            adapter.notifyDataSetChanged()
        }

        headerAdapter?.let { adapter ->
            adapter.items.apply {
                clear()
                addAll(filteredSchedules)
            }
            adapter.notifyChanged()
        }

        // An empty result only sets isEmpty; monthScheduleLiveData keeps its previous list.
        if (filteredSchedules.isEmpty()) {
            isEmpty.set(true)
        } else {
            isEmpty.set(false)
            monthScheduleLiveData?.value = filteredSchedules
        }

        // Position the schedule at the date of the first filtered entry
        if(!monthScheduleLiveData?.value.isNullOrEmpty()) {
            filteredSchedules[0].scheduleDate?.let { hasDataLiveData.value = it }
        }
    }

    /**
     * Uses the most specific filter that is set: department and employee together, then department
     * alone, then employee alone. With neither set, every row of allSchedules is copied. For
     * example, with only employee set, filterByEmployee fills filteredSchedules from allSchedules.
     */
    fun filterSchedules() {
        filteredSchedules.apply {
            this.clear() // RESET

            if(scheduleDepartment != null && employee != null) {
                ScheduleFilters.filterByDepartmentAndEmployee(allSchedules,filteredSchedules,scheduleDepartment!!,employee!!)
            }else if(scheduleDepartment != null) {
                ScheduleFilters.filterByDepartment(allSchedules,filteredSchedules,scheduleDepartment!!)
            }else if(employee != null) {
                ScheduleFilters.filterByEmployee(allSchedules,filteredSchedules,employee!!)
            }else {
                addAll(allSchedules)
            }
        }
    }

    /**
     * Update current list in filter page
     * */
    fun updateFilterList(list: List<MonthSchedule>) {
        monthScheduleListForFilterLiveData.value = list
    }

    /**
     * Runs on ON_RESUME only while this object is registered as a lifecycle observer, and passes
     * the current urlRequest on to the adapter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun resume() {
        scheduleAdapter?.urlRequest = urlRequest
    }

    fun setSelectedDate(date: Date) {
        // currentDate is a val, so the date changes by updating the shared Date object in place,
        // followed by a reload from offset 0.
        currentDate.time = date.time
        loadSchedules(0)
    }
//endregion
}
