/*
 * Drives a manager's screen for viewing and approving one employee's monthly schedule, with
 * data-binding observables and LiveData for the screen to observe. A load sends the month date,
 * the schedules list and the employee id to the filter repository, and the first schedule returned
 * becomes the selected one, pushed into the calendar adapter. Accept, reject, approve-all and
 * update each run through an inner listener that sets the loading flag and clears it on every
 * callback. A successful accept chains into approve-all, and each success reloads after a 2000 ms
 * delay. setCalendar and employeeId must be set before any load, and the two LiveData fields must
 * be renewed before showSaveDialog.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import com.alveno.portal.ui.adapter.schedule.EditableScheduleAdapter
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.data.UpdateRepo

import base.BaseViewModel

import okhttp3.b0_2

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class DirectMonthScheduleUserByManagerVM(
    private val iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
    private val iScheduleAcceptRejectRepo: ScheduleAcceptRejectRepo,
    private val iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo,
    private val iUpdateRepo: UpdateRepo
) : BaseViewModel() {
    /**
     * Lateinit: showSaveDialog writes here, so renewSaveScheduleLiveData must have run first.
     */
    lateinit var saveScheduleMutableLiveData: MutableLiveData<Any>
    lateinit var warningDialogMutableLiveData: MutableLiveData<Any>
    var calendarAdapter: EditableScheduleAdapter? = null
        private set

    /**
     * Holds the first MonthSchedule from the latest non-empty load; typed Any, so readers cast it
     * back.
     */
    private val selectedSchedule = ObservableField<Any>()
    private val loading = ObservableField<Any>()
    private val filterListener = ScheduleByFilterListener()
    private val acceptListener = ScheduleUrlListener()
    private val approveAllListener = ApproveAllListener()
    private val updateListener = UpdateListener()
    /**
     * Read with !! in every load request, so it must be assigned before resume fires.
     */
    var employeeId: String? = null
    private val schedules: MutableList<MonthSchedule> = ArrayList()
    /**
     * Always the first day of the month chosen in setCalendar; it is read with !! when a request
     * is built.
     */
    var date: Date? = null
        private set
    private val calendarVisible = ObservableField(true)
    /**
     * Set only by accept on a schedule that has a task, so its accept response chains into
     * approve-all instead of a plain reload.
     */
    var isReloadPending = false
    var filterKey = ""
    /**
     * Captured once from the default locale; a later locale change is not reflected.
     */
    private var shortWeekdays = DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
    private val scheduleFound = ObservableBoolean()
    private val scheduleStatus = ObservableField<Any>("")
    private val noSchedule = ObservableBoolean()
    private val saveButtonVisible = ObservableField(true)
    fun getSaveButtonVisible(): ObservableField<Boolean> {
        return saveButtonVisible
    }

    fun getNoSchedule(): ObservableBoolean {
        return noSchedule
    }

    fun getScheduleStatus(): ObservableField<Any> {
        return scheduleStatus
    }

    fun getScheduleFound(): ObservableBoolean {
        return scheduleFound
    }

    fun getSelectedSchedule(): ObservableField<Any> {
        return selectedSchedule
    }

    fun getLoading(): ObservableField<Any> {
        return loading
    }

    /**
     * Indexed as in DateFormatSymbols, where 1 to 7 match Calendar.SUNDAY to Calendar.SATURDAY and
     * index 0 is not a weekday.
     */
    fun getShortWeekday(i: Int): String {
        return shortWeekdays[i]
    }

    fun getSchedules(): List<MonthSchedule> {
        return schedules
    }

    fun getCalendarVisible(): ObservableField<Boolean> {
        return calendarVisible
    }

    fun getMonthScheduleByFilterRepo(): MonthScheduleByFilterRepo {
        return iMonthScheduleByFilterRepo
    }

    /**
     * Each call swaps in a fresh LiveData, so the caller must observe the returned instance and
     * not an earlier one.
     */
    fun renewSaveScheduleLiveData(): MutableLiveData<Any> {
        saveScheduleMutableLiveData = MutableLiveData()
        return saveScheduleMutableLiveData
    }

    fun renewWarningDialogLiveData(): MutableLiveData<Any> {
        warningDialogMutableLiveData = MutableLiveData()
        return warningDialogMutableLiveData
    }

    open fun onResumeHook() {
    }

    /**
     * Every resume reloads at once with no delay, then calls the subclass hook.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        loadSchedules(0)
        onResumeHook()
    }

    open fun loadSchedules(delay: Long) {
        // Cleared up front so the screen shows no schedule as found until a non-empty result
        // arrives.
        scheduleFound.set(false)
        filterListener.requestFilteredSchedules(delay)
    }

    fun accept() {
        // With no selection, or a schedule without a task, the whole schedule is approved directly
        // and the accept endpoint is skipped.
        if (selectedSchedule.get() == null || (selectedSchedule.get() as MonthSchedule?)!!.scheduleTask == null) {
            requestApproveAll(0)
        } else {
            isReloadPending = true
            val scheduleTaskId = (selectedSchedule.get() as? MonthSchedule)?.id
            scheduleTaskId?.let {
                acceptListener.sendAcceptRequest(URL_ACCEPT, it)
            }
        }

    }

    /**
     * Does nothing when no schedule is selected; a successful reject reloads, because
     * isReloadPending is false.
     */
    fun reject() {
        isReloadPending = false
        (selectedSchedule.get() as MonthSchedule?)?.id?.let { acceptListener.sendAcceptRequest(URL_REJECT, it) }
    }

    fun requestApproveAll(delay: Long) {
        approveAllListener.requestApproveAll(delay)
    }

    fun updateSchedule() {
        updateListener.requestUpdate(0)
    }

    /**
     * Sends the selected schedule as a one-item list and reloads 2000 ms after success; failures
     * only clear the loading flag.
     */
    inner class UpdateListener : IOnFinishLoadListener, IOnErrorListener {
        fun requestUpdate(delay: Long) {
            val schedule = selectedSchedule.get() as MonthSchedule?
            if (schedule != null) {
                loading.set(true)
                iUpdateRepo.updateSchedule(this, this,
                    listOf(schedule), delay)
            }
        }

        override fun errorToken() {
            loading.set(false)
        }

        override fun onFailure(errorToken: String?) {
            loading.set(false)
        }

        override fun onFinishedLoad(response: Any) {
            onResponse(response as b0_2?)
        }

        fun onResponse(response: b0_2?) {
            loading.set(false)
            // The delay gives the server time to apply the change before the schedule is read
            // back.
            loadSchedules(2000L)
        }

        override fun onFailure(t: Throwable?) {
            loading.set(false)
        }
    }

    /**
     * Serves both the accept and reject endpoints; the URL passed in selects which one is called.
     */
    inner class ScheduleUrlListener : IOnFinishLoadListener, IOnErrorListener {
        fun sendAcceptRequest(url: String, delay: Long) {
            loading.set(true)
            iScheduleAcceptRejectRepo.acceptSchedule(this, this, delay, url)
        }

        override fun errorToken() {
            loading.set(false)
        }

        override fun onFailure(errorToken: String?) {
            loading.set(false)
        }

        override fun onFinishedLoad(response: Any) {
            onResponse(response as b0_2?)
        }

        fun onResponse(response: b0_2?) {
            loading.set(false)
            // An accepted task is followed by approving the whole schedule
            if (isReloadPending) {
                // Cleared before chaining, so a later response on this listener, such as a reject,
                // reloads rather than approving again.
                isReloadPending = false
                requestApproveAll(2000L)
            } else {
                loadSchedules(2000L)
            }
        }

        override fun onFailure(t: Throwable?) {
            loading.set(false)
        }
    }

    /**
     * Approve-all success reloads after 2000 ms, so an accepted task leads to two chained 2000 ms
     * delays before fresh data appears.
     */
    inner class ApproveAllListener : IOnFinishLoadListener, IOnErrorListener {
        fun requestApproveAll(delay: Long) {
            // Without a selected schedule no request is sent.
            if (selectedSchedule.get() != null) {
                loading.set(true)
                iMonthScheduleApproveAllRepo.approveAll(
                    this, this,
                    listOf(selectedSchedule.get() as MonthSchedule), delay
                )
            }

        }

        override fun errorToken() {
            loading.set(false)
        }

        override fun onFailure(errorToken: String?) {
            loading.set(false)
        }

        override fun onFinishedLoad(response: Any) {
            onResponse(response as b0_2?)
        }

        fun onResponse(response: b0_2?) {
            loading.set(false)
            loadSchedules(2000L)
        }

        override fun onFailure(t: Throwable?) {
            loading.set(false)
        }
    }


    /**
     * Owns the fetch of the month's schedules and applies the first result to the screen state.
     */
    inner class ScheduleByFilterListener : IOnFinishLoadListener, IOnErrorListener {
        fun requestFilteredSchedules(delay: Long) {
            loading.set(true)
            // Throws if date or employeeId is still null, so setCalendar and the employee id must
            // come first.
            val request = ScheduleDirectRequest(date!!, schedules, employeeId!!)
            iMonthScheduleByFilterRepo.getMonthScheduleDirect(
                filterKey, this, this, request, delay
            )
        }

        override fun errorToken() {
            loading.set(false)
        }

        override fun onFailure(errorToken: String?) {
            loading.set(false)
        }

        override fun onFinishedLoad(response: Any) {
            // The repository's untyped result is treated as a list of MonthSchedule.
            onScheduleListLoaded(response as List<MonthSchedule>?)
        }

        fun onScheduleListLoaded(schedules: List<MonthSchedule>?) {
            loading.set(false)
            // A null or empty result sets noSchedule and keeps the previous selection;
            // scheduleFound stays false from loadSchedules.
            if (!schedules.isNullOrEmpty()) {
                noSchedule.set(false)
                scheduleFound.set(true)
                // Only the first schedule returned is used; any others are ignored.
                val schedule = schedules!![0]
                selectedSchedule.set(schedule)
                calendarAdapter?.setSchedule(selectedSchedule.get() as MonthSchedule)
                calendarAdapter?.applyTaskChanges()
                // A pending task's status takes priority over the schedule's own status, which
                // must then be non-null.
                if (schedule.scheduleTask != null) {
                    scheduleStatus.set(schedule.scheduleTask!!.scheduleTaskStatus?.status)
                } else {
                    scheduleStatus.set(schedule.scheduleStatus!!.status)
                }
            } else {
                noSchedule.set(true)
            }
        }

        override fun onFailure(t: Throwable?) {
            loading.set(false)
        }
    }


    fun setCalendar(calendar: Calendar, scheduleCalendarByManagerAdapter: EditableScheduleAdapter) {
        // Mutates the caller's calendar; for example 17 March becomes 1 March, keeping the time of
        // day, before it is stored as date.
        calendar[Calendar.DAY_OF_MONTH] = 1
        date = calendar.time
        this.calendarAdapter = scheduleCalendarByManagerAdapter
        calendarAdapter?.setMonth(calendar)
    }

    fun setDaysOfTheWeek(daysOfTheWeek: ArrayList<*>) {
        calendarAdapter?.applyWeekdayChanges(daysOfTheWeek)
    }

    fun showSaveDialog() {
        // Needs a selected schedule with a non-null isScheduleTaskExist; when a task exists a
        // warning is shown instead of the save dialog.
        if ((selectedSchedule.get() as MonthSchedule?)?.isScheduleTaskExist!!) {
            warningDialogMutableLiveData.value = "warning_schedule_save"
        } else {
            saveScheduleMutableLiveData.value = "updateOrderBtManagerDialogKey"
        }
    }

    /**
     * Relative endpoint paths passed to the accept/reject repository.
     */
    companion object {
        private const val URL_ACCEPT = "mobilegateway/telework/prod/api/v1/schedule/schedule-task/accept"
        private const val URL_REJECT = "mobilegateway/telework/prod/api/v1/schedule/schedule-task/reject"
    }
}
