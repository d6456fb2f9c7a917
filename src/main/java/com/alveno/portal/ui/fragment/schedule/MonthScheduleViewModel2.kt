/*
 * Holds the observable state that the month schedule screen binds to, plus the filter loading
 * logic. On resume it fills in today's date once. While no filter value exists, it asks the
 * department repository for the department list through pendingUpdate. applyFilter does the same,
 * but shows the filter at once when a value is already present. The companion toggle flips a flag,
 * and updateTabFilters uses it on the current screen's filter flag and the refresh flag.
 */
package com.alveno.portal.ui.fragment.schedule

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.common.m_2
import ui.fragment.base.BaseViewModel
import com.alveno.portal.models.schedule.UserInfo
import com.alveno.portal.ui.fragment.schedule.data.DepartmentListRepo
import com.alveno.portal.utils.DateFormats
import ui.fragment.base.ResultData
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class MonthScheduleViewModel2(iDepartmentListRepo: DepartmentListRepo) : BaseViewModel() {

    /**
     * weekday is a Calendar day constant from 1 for Sunday to 7 for Saturday, the numbering this
     * array follows; any index past its end throws.
     */
    fun getDay(weekday: Int): String {
        return shortWeekdayNames[weekday]
    }
    val departmentListRepository: DepartmentListRepo

    init {
        departmentListRepository = iDepartmentListRepo
    }

    @JvmField val dateText: ObservableField<String> = ObservableField()
    /**
     * Read once at construction, so a later change of the default locale is not picked up.
     */
    val shortWeekdayNames: Array<String> = DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
    @JvmField val isFilterEnabled: ObservableBoolean = ObservableBoolean()
    @JvmField val isTaskVisible: ObservableBoolean = ObservableBoolean()
    @JvmField val isEditable: ObservableBoolean = ObservableBoolean()
    @JvmField val isManagerFilter: ObservableBoolean = ObservableBoolean()
    @JvmField val isDeputyFilter: ObservableBoolean = ObservableBoolean()
    @JvmField val isEmployeeFilter: ObservableBoolean = ObservableBoolean()
    @JvmField val isDeputyHidden: ObservableBoolean = ObservableBoolean()
    @JvmField val isColleaguesFilter: ObservableBoolean = ObservableBoolean()
    /**
     * isVisible and isEnabled start true; every other flag in this class starts false.
     */
    @JvmField val isVisible: ObservableBoolean = ObservableBoolean(true)
    @JvmField val isRefreshing: ObservableBoolean = ObservableBoolean()
    @JvmField val isEnabled: ObservableBoolean = ObservableBoolean(true)
    @JvmField val isSaving: ObservableBoolean = ObservableBoolean()
    @JvmField val isRevoking: ObservableBoolean = ObservableBoolean()
    @JvmField val isCreating: ObservableBoolean = ObservableBoolean()
    @JvmField val filterValue: ObservableField<Any> = ObservableField()
    @JvmField val returnValue: ObservableField<Any> = ObservableField()
    val pendingUpdate: m_2 = m_2(this, 2)

    /**
     * Without a filter value it loads the department list with pendingUpdate.b set to true, the
     * only difference from refreshFilter's load; with a value it posts a show_filter result at
     * once.
     */
    fun applyFilter() {
        val field = filterValue.get()
        if (field == null) {
            pendingUpdate.b = true
            val owner = pendingUpdate.c as MonthScheduleViewModel2
            owner.isCreating.set(true)
            owner.departmentListRepository.getDepartmentList(pendingUpdate, pendingUpdate)
            return
        }
        resultData.postValue(ResultData("show_filter"))
    }

    @JvmField val userInfo: ObservableField<UserInfo> = ObservableField()
    @JvmField val batteryVisible: ObservableBoolean = ObservableBoolean(false)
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
    override fun resume() {
        // Only the first resume sets the date; later resumes keep any date already shown.
        if (dateText.get() == null) {
            var field = dateText
            var dateString = DateFormats.dateFormat.format(Calendar.getInstance().time as Date)
            field.set(dateString)
        }
        refreshFilter()
    }

    open fun refreshFilter() {
        val field = filterValue.get()
        if (field == null) {
            // Set to false here, unlike true in applyFilter; when a filter value is already
            // present nothing is requested.
            pendingUpdate.b = false
            val owner = pendingUpdate.c as MonthScheduleViewModel2
            owner.isCreating.set(true)
            owner.departmentListRepository.getDepartmentList(pendingUpdate, pendingUpdate)
        }
    }

    // Toggles the flag that belongs to the currently shown schedule screen, then the refresh flag
    fun updateTabFilters() {
        when (screenClassName) {
            // Only the ScheduleFragment screen flips a filter flag; for any other screenClassName
            // only isRefreshing flips.
            ScheduleFragment::class.java.name -> {
                var field = userInfo.get()
                if (field != null) {
                    val isManager = field.isManager
                    if (isManager) {
                        var field = isManagerFilter
                        toggle(field)
                    } else {
                        var field = isEmployeeFilter
                        toggle(field)
                    }
                } else {
                    // Without user info the manager filter is flipped.
                    var field = isManagerFilter
                    toggle(field)
                }
            }
        }
        var field = isRefreshing
        toggle(field)
    }
}
