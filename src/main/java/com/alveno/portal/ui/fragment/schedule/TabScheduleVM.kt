/*
 * Decides which schedule tab to open by loading month schedules and posting "goToManagerTab" or
 * "goToDeputyTab" to a LiveData. Callers set the request date, the pushed employee id and the
 * delegated flag, get the LiveData from getScheduleTabAction, and then call loadSchedules. The
 * repo reports back through this object's callbacks. A direct-endpoint result that does not match
 * the mode triggers a delegated-endpoint request, unless delegated mode is on. Every error path
 * clears loading and falls back to the manager tab.
 */
package com.alveno.portal.ui.fragment.schedule

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.resources.AppLog
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.fragment.schedule.data.ManagerEmployeesMonthSchedulesRepo
import java.util.ArrayList
import java.util.Date

class TabScheduleVM(private val iManagerEmployeesMonthSchedulesRepo: ManagerEmployeesMonthSchedulesRepo):
    ViewModel(),
    LifecycleObserver,
    IOnFinishLoadListener<List<MonthSchedule>>,
    IOnErrorListener {

    private lateinit var employeeIdFromPush: String
    private lateinit var requestDate: Date
    private lateinit var urlRequestString: String
    private var delegatedMode: Boolean = false

    private val loadingState: ObservableBoolean = ObservableBoolean()
    /**
     * Only getScheduleTabAction creates this, and it must be called before any result arrives, or
     * writing to it throws. Each call replaces the instance, so observers of an earlier one get
     * nothing further.
     */
    private lateinit var scheduleTabActionMutableLiveData: MutableLiveData<String>

    fun setEmployeeIdFromPush(
        employeeIdFromPush: String
    ) {
        this.employeeIdFromPush = employeeIdFromPush
    }

    fun setRequestDate(requestDate: Date) {
        this.requestDate = requestDate
    }

    override fun errorToken() {
        loadingState.set(false)
        emitGoToManagerTab()
    }

    override fun onFailure(errorMsg: String?) {
        loadingState.set(false)
        emitGoToManagerTab()
    }

    fun getScheduleTabAction(): MutableLiveData<String> {
        scheduleTabActionMutableLiveData = MutableLiveData()
        return scheduleTabActionMutableLiveData
    }

    fun loadSchedules(urlRequest: String) {
        // The URL is kept so onFinishedLoad can tell which endpoint answered; requestDate must
        // already be set, because reading an unset lateinit throws.
        urlRequestString = urlRequest
        val schedule = ArrayList<String>()
        loadingState.set(true)
        iManagerEmployeesMonthSchedulesRepo.getMonthSchedules(
            urlRequest,
            this,
            this,
            requestDate,
            schedule
        )
    }

    override fun onFinishedLoad(schedules: List<MonthSchedule>?) {
        loadingState.set(false)
        when {
            // Example: with delegatedMode false, a direct result lacking the pushed id loads the
            // delegated endpoint. If that result is non-empty and also lacks the id, the manager
            // tab is posted.
            schedules.isNullOrEmpty() -> emitGoToManagerTab()
            urlRequestString == "mobilegateway/telework/prod/api/v1/schedule/direct" -> {
                if (matchesMode(schedules)) {
                    AppLog.log("")
                    scheduleTabActionMutableLiveData.value = "goToManagerTab"
                } else if (delegatedMode) {
                    scheduleTabActionMutableLiveData.value = "goToDeputyTab"
                } else {
                    loadSchedules("mobilegateway/telework/prod/api/v1/schedule/delegated")
                }
            }
            urlRequestString == "mobilegateway/telework/prod/api/v1/schedule/delegated" && matchesMode(schedules) -> {
                scheduleTabActionMutableLiveData.value = "goToDeputyTab"
            }
            else -> emitGoToManagerTab()
        }
    }

    fun setDelegatedMode(delegatedMode: Boolean) {
        this.delegatedMode = delegatedMode
    }

    override fun onFailure(t: Throwable?) {
        loadingState.set(false)
        emitGoToManagerTab()
    }

    private fun containsEmployee(schedules: List<MonthSchedule>?): Boolean {
        // This is an exact match, so only an employeeId equal to the pushed id counts;
        // employeeIdFromPush must be set before it runs.
        return schedules?.any { schedule -> schedule.employeeId == employeeIdFromPush } ?: false
    }

    // True when at least one schedule has a status other than id 1
    private fun hasScheduleWithOtherStatus(schedules: List<MonthSchedule>?): Boolean {
        // A schedule whose status is null also counts as having another status.
        return schedules?.any { item -> item.scheduleStatus?.id?.let { it == 1L } != true } ?: false
    }

    private fun matchesMode(schedules: List<MonthSchedule>?): Boolean {
        return if (delegatedMode) hasScheduleWithOtherStatus(schedules) else containsEmployee(schedules)
    }

    private fun emitGoToManagerTab() {
        scheduleTabActionMutableLiveData.value = "goToManagerTab"
    }
}
