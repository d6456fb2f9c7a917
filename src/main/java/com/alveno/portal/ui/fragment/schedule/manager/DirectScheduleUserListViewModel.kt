/*
 * Builds a per-day list of employees for one calendar month from loaded MonthSchedule entries and
 * feeds it to a ScheduleAdapter3. On resume the adapter is created, the month's dates are filled
 * if none were preset, and buildUserList runs. When users is still empty, buildUserList calls
 * loadSchedule instead, which asks the repository for data with refreshHelper as both callbacks.
 * Loaded schedules live in users, the filtered subset in scheduleList, and the grouped result in
 * the adapter's items. isEmpty and loading expose state as observable booleans.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.compose.foundation.gestures.snapping.h_2
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import ui.fragment.base.BaseViewModel
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.ItemUser
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.ScheduleDateInfo
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.utils.DateFormats
import filters.ScheduleFilters
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

open class DirectScheduleUserListViewModel(
    val iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo
) : BaseViewModel(), ScheduleSelectionListener {

    @JvmField var scheduleAdapter: ScheduleAdapter3? = null
    var scheduleDepartment: ScheduleDepartment? = null
    var employee: Employee? = null
    /**
     * Days to group by. They are filled by fillDates or preset by a fragment, and resume refills
     * them only when the list is empty.
     */
    val dates = ArrayList<Date>()
    /**
     * All loaded schedules; buildUserList treats an empty list as the signal to load.
     */
    val users = ArrayList<MonthSchedule>()
    /**
     * Filtered copy of users, rebuilt from scratch by buildScheduleList on each buildUserList
     * call.
     */
    val scheduleList = ArrayList<MonthSchedule>()
    /**
     * Holds the month being shown; fillDates and the request built in loadSchedule both read its
     * time.
     */
    val calendar = Calendar.getInstance()
    val loading = ObservableBoolean()
    /**
     * Sent with each schedule request built in loadSchedule.
     */
    val selectedUserIds = ArrayList<String>()
    val refreshHelper = h_2(this, 19)
    val isEmpty = ObservableBoolean()
    val listLoaded = ObservableBoolean()

    /**
     * Both lateinit LiveData fields must be assigned before setMonthScheduleList or onSelected
     * runs, or access throws UninitializedPropertyAccessException.
     */
    lateinit var monthScheduleListForFilter: MutableLiveData<List<MonthSchedule>>
    lateinit var fragmentMutableLiveData: MutableLiveData<MonthScheduleUserByManagerFragment>

    /**
     * Fragments replace this before data loads, and resume copies it to the adapter.
     */
    var urlRequest : String = "DirectScheduleUserListVM TEST"

    override fun onSelected(directMonthScheduleUserByManagerFragment: MonthScheduleUserByManagerFragment) {
        fragmentMutableLiveData.value = directMonthScheduleUserByManagerFragment
    }

    fun buildScheduleList() { // формируем список
        // Cleared first so repeated builds do not accumulate entries.
        scheduleList.clear()

        // The most specific filter wins: department and employee together, then department alone,
        // then employee alone. With neither set, every loaded schedule is kept unfiltered.
        if (scheduleDepartment != null && employee != null) {
            ScheduleFilters.filterByDepartmentAndEmployee(users, scheduleList, scheduleDepartment!!, employee!!) // если есть фильтр
        } else if (scheduleDepartment != null) {
            ScheduleFilters.filterByDepartment(users, scheduleList, scheduleDepartment!!)
        } else if (employee != null) {
            ScheduleFilters.filterByEmployee(users, scheduleList, employee!!)
        } else {
            scheduleList.addAll(users)
        }
    }

    // заполняем дни месяца, за который формируем
    fun fillDates() {
        // Example: if calendar falls in a 30-day month, the loop produces 30 dates. Each keeps
        // calendar's year, month and time of day, with the day set from 1 to 30.
        dates.clear()
        val currentDay = calendar[Calendar.DAY_OF_MONTH]
        val maxMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..maxMonth) {
            val month = Calendar.getInstance()
            month.time = calendar.time
            month[Calendar.DAY_OF_MONTH] = i
            dates.add(month.time)
        }
    }

    // адаптер. создаем, если нет
    open fun ensureAdapter() {
        // Created once and reused, so repeated resumes keep the same adapter instance.
        if (scheduleAdapter == null) {
            scheduleAdapter = ScheduleAdapter3(this)
        }
    }

    // заоплнение в адаптер данными
    fun buildUserList() {
        // On this path the adapter is not updated during this call.
        if (users.isEmpty()) { // Если список сотрудников пуст, загружаем данные
            loadSchedule()
            return
        }
        buildScheduleList()
        // Collects one ScheduleDateInfo for each day that has at least one matching employee.
        val newItems = ArrayList<ScheduleDateInfo>()

        for (date in dates) {
            val itemUsers = ArrayList<ItemUser>()

            for (i in scheduleList.indices) {
                if (scheduleList[i].scheduleTask == null) {// у графика нет задачи
                    for (scheduleDate in scheduleList[i].scheduleDates!!) {
                        // Days are matched by comparing text from DateFormats.dateFormat, so any
                        // part of the Date that format leaves out is ignored.
                        if (DateFormats.dateFormat.format(scheduleDate.date) == DateFormats.dateFormat.format(date)) {
                            // Only date type 3 adds an entry, and the flags differ depending on
                            // whether the schedule status id is also 3. Employees without fullName
                            // are skipped, and their id must be non-null or the !! throws.
                            if (scheduleList[i].scheduleStatus != null && scheduleList[i].scheduleStatus!!.id != null && scheduleList[i].scheduleStatus!!.id == 3L
                                && scheduleDate.scheduleDateTypeId != null && scheduleDate.scheduleDateTypeId == 3
                            ) {
                                // статус графика 3 и тип дня 3
                                if (scheduleList[i].employee != null && scheduleList[i].employee!!.fullName != null) {
                                    itemUsers.add(
                                        ItemUser(
                                            scheduleList[i].employee!!.fullName!!,
                                            false, false, true, scheduleList[i].employee!!.id!!, date, scheduleList[i].employee?.entryAllowedDate
                                        )
                                    )
                                }
                            } else if (scheduleDate.scheduleDateTypeId != null && scheduleDate.scheduleDateTypeId == 3) {
                                if (scheduleList[i].employee != null && scheduleList[i].employee!!.fullName != null) {
                                    itemUsers.add(
                                        ItemUser(
                                            scheduleList[i].employee!!.fullName!!,
                                            false, true, false, scheduleList[i].employee!!.id!!, date, scheduleList[i].employee?.entryAllowedDate
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else { // у графика есть задача
                    // Task dates are read at the same index j as schedule dates, so
                    // scheduleTaskDates must have at least as many entries as scheduleDates. An
                    // entry is added only where the two date types differ.
                    for (j in scheduleList[i].scheduleDates!!.indices) {
                        if (DateFormats.dateFormat.format(scheduleList[i].scheduleDates!![j].date) == DateFormats.dateFormat.format(date)) {
                            if (scheduleList[i].scheduleTask?.scheduleTaskDates!![j].scheduleDateTypeId != scheduleList[i].scheduleDates!![j].scheduleDateTypeId) {
                                if (scheduleList[i].employee != null && scheduleList[i].employee!!.fullName != null) {
                                    itemUsers.add(
                                        ItemUser(
                                            scheduleList[i].employee!!.fullName!!,
                                            true, false, false, scheduleList[i].employee!!.id!!, date, scheduleList[i].employee?.entryAllowedDate
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Example: with 31 dates and one untasked schedule whose only type-3 day is the 5th
            // and whose status id is not 3, newItems gets a single entry for the 5th. That entry
            // holds one ItemUser flagged false, true, false.
            if (itemUsers.isNotEmpty()) newItems.add(ScheduleDateInfo(date, itemUsers))
        }

        // isEmpty reflects only the grouped result, not whether any schedules were loaded.
        if (newItems.isEmpty()) {
            isEmpty.set(true)
        } else {
            isEmpty.set(false)
        }

        // With no adapter nothing is shown; otherwise its items are replaced wholesale and the
        // whole list is redrawn.
        scheduleAdapter?.apply {
            getItems().apply {
                clear()
                addAll(newItems)
            }
            notifyDataSetChanged()
        }
    }

    open fun loadSchedule() {
        // Old schedules are dropped, and isEmpty is reset so the empty state is not shown while
        // the request runs.
        users.clear()
        isEmpty.set(false)

        (refreshHelper.b as DirectScheduleUserListViewModel).loading.set(true)

        // идем в api за данными
        iMonthScheduleByFilterRepo.getMonthScheduleDirect(
            urlRequest,
            refreshHelper,
            refreshHelper,
            ScheduleDirectRequest(calendar.time, selectedUserIds, ""),
            0
        )
    }

    fun setMonthScheduleList(data: List<MonthSchedule>) {
        monthScheduleListForFilter.value = data
    }

    /**
     * Runs on ON_RESUME of whatever lifecycle this view model is registered with.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun resume() {
        ensureAdapter()
        // Preset dates, such as a single start date, are kept because filling happens only when
        // the list is empty.
        if (dates.isEmpty()) {
            fillDates()
        }
        buildUserList()

        // The adapter receives the current URL after its items have been rebuilt.
        scheduleAdapter?.urlRequest =  urlRequest

    }

}
