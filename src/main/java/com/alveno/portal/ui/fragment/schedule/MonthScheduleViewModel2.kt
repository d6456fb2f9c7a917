package com.alveno.portal.ui.fragment.schedule

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.common.m_2
import ui.fragment.base.BaseViewModel
import com.alveno.portal.models.schedule.UserInfo
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesTabFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.DirectScheduleUserListColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.InDirectScheduleUserListColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.ScheduleColleaguesBaseFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.ScheduleColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.ScheduleInDirectSubordinateColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.SubordinateColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.data.DepartmentListRepo
import com.alveno.portal.ui.fragment.schedule.deputy.DeputyDayListFragment
import com.alveno.portal.ui.fragment.schedule.deputy.DeputyDetailFragment
import com.alveno.portal.ui.fragment.schedule.deputy.DeputyUserListFragment
import com.alveno.portal.ui.fragment.schedule.deputy.DirectScheduleUserListByDeputyFragment
import com.alveno.portal.ui.fragment.schedule.deputy.ScheduleDirectSubordinateByDeputyFragment
import com.alveno.portal.ui.fragment.schedule.deputy.ScheduleDirectSubordinateFragment
import com.alveno.portal.ui.fragment.schedule.deputy.TabMonthDeputyFragment
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.InDirectMonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDirectSubordinateByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleListFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleUserListByManagerFragment
import com.alveno.portal.utils.DateUtils2
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class MonthScheduleViewModel2(iDepartmentListRepo: DepartmentListRepo) : BaseViewModel() {

    /**
     * weekday is a Calendar day constant from 1 (SUNDAY) to 7 (SATURDAY); index 0 of shortWeekdays
     * is an empty string.
     */
    fun getWeekdayName(weekday: Int): String {
        return shortWeekdayNames[weekday]
    }
    val departmentListRepository: DepartmentListRepo

    init {
        departmentListRepository = iDepartmentListRepo
    }

    val dateText: ObservableField<String> = ObservableField()
    /**
     * Read once with the default locale at construction time, so a later locale change is not
     * picked up.
     */
    val shortWeekdayNames: Array<String> = DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
    val isFilterEnabled: ObservableBoolean = ObservableBoolean()
    val isTaskVisible: ObservableBoolean = ObservableBoolean()
    val isEditable: ObservableBoolean = ObservableBoolean()
    val isManagerFilter: ObservableBoolean = ObservableBoolean()
    val isDeputyFilter: ObservableBoolean = ObservableBoolean()
    val isEmployeeFilter: ObservableBoolean = ObservableBoolean()
    val isDeputyHidden: ObservableBoolean = ObservableBoolean()
    val isColleaguesFilter: ObservableBoolean = ObservableBoolean()
    val isVisible: ObservableBoolean = ObservableBoolean(true)
    val isRefreshing: ObservableBoolean = ObservableBoolean()
    val isEnabled: ObservableBoolean = ObservableBoolean(true)
    val isSaving: ObservableBoolean = ObservableBoolean()
    val isRevoking: ObservableBoolean = ObservableBoolean()
    val isCreating: ObservableBoolean = ObservableBoolean()
    val filterValue: ObservableField<Any> = ObservableField()
    val returnValue: ObservableField<Any> = ObservableField()
    /**
     * pendingUpdate works as both success and error listener for department loading; its b flag is
     * true when the load was started by applyFilter and false when started by refreshFilter.
     */
    val pendingUpdate: m_2 = m_2(this, 2)

    fun applyFilter() {
        val field = filterValue.get()
        // With no filter loaded yet, the department list is fetched first, with isCreating set for
        // the duration of the load; show_filter is emitted only when a filter value already
        // exists.
        if (field == null) {
            pendingUpdate.b = true
            val owner = pendingUpdate.c as MonthScheduleViewModel2
            owner.isCreating.set(true)
            owner.departmentListRepository.loadDepartmentList(pendingUpdate, pendingUpdate)
            return
        }
        actionLiveData.i("show_filter")
    }

    val userInfo: ObservableField<UserInfo> = ObservableField()
    val batteryVisible: ObservableBoolean = ObservableBoolean(false)
    companion object {
        @JvmStatic
        fun toggle(field: ObservableBoolean) {
            val value = field.get()
            if (value) {
                field.set(false)
            } else {
                field.set(true)
            }
        }
    }

    var screenClassName = ""

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun resume() {
        // The current date is written only on the first resume, so a date the user picked survives
        // later resumes.
        if (dateText.get() == null) {
            var field = dateText
            var dateString = DateUtils2.dateFormat.format(Calendar.getInstance().time as Date)
            field.set(dateString)
        }
        refreshFilter()
    }

    /**
     * Reloads only while filterValue is empty; once a filter exists this does nothing.
     */
    open fun refreshFilter() {
        val field = filterValue.get()
        if (field == null) {
            pendingUpdate.b = false
            val owner = pendingUpdate.c as MonthScheduleViewModel2
            owner.isCreating.set(true)
            owner.departmentListRepository.loadDepartmentList(pendingUpdate, pendingUpdate)
        }
    }

    // Toggles the flag that belongs to the currently shown schedule screen, then the refresh flag
    fun updateTabFilters() {
        when (screenClassName) {
            // When user info has not arrived yet, the manager flag is toggled.
            ScheduleFragment::class.java.name -> {
                var field = userInfo.get()
                if (field != null) {
                    val isManager = field.isManager()
                    if (isManager) {
                        var field = isManagerFilter
                        toggle(field)
                    } else {
                        var field = isEmployeeFilter
                        toggle(field)
                    }
                } else {
                    var field = isManagerFilter
                    toggle(field)
                }
            }
            ScheduleListFragment::class.java.name, TabMonthDeputyFragment::class.java.name, ColleaguesTabFragment::class.java.name -> {
                var field = isDeputyFilter
                toggle(field)
            }
            MonthScheduleUserByManagerFragment::class.java.name, DirectMonthScheduleUserByManagerFragment::class.java.name, DeputyDayListFragment::class.java.name, DeputyDetailFragment::class.java.name, ScheduleColleaguesBaseFragment::class.java.name, ScheduleColleaguesFragment::class.java.name -> {
                var field = isEmployeeFilter
                toggle(field)
            }
            ScheduleDirectSubordinateByManagerFragment::class.java.name, InDirectMonthScheduleUserByManagerFragment::class.java.name, ScheduleDirectSubordinateByDeputyFragment::class.java.name, ScheduleDirectSubordinateFragment::class.java.name, SubordinateColleaguesFragment::class.java.name, ScheduleInDirectSubordinateColleaguesFragment::class.java.name -> {
                var field = isDeputyHidden
                toggle(field)
            }
            ScheduleUserListByManagerFragment::class.java.name, InDirectScheduleUserListByManagerFragment::class.java.name, DirectScheduleUserListByDeputyFragment::class.java.name, DeputyUserListFragment::class.java.name, DirectScheduleUserListColleaguesFragment::class.java.name, InDirectScheduleUserListColleaguesFragment::class.java.name -> {
                var field = isColleaguesFilter
                toggle(field)
            }
        }
        // Runs for every screen, including class names that match no branch.
        var field = isRefreshing
        toggle(field)
    }
}
