/*
 * Holds one employee's month schedule for a manager and talks to the repositories that load and
 * approve it. On resume it loads the schedule with privilege 0 and then calls refresh, which is
 * empty here and open for subclasses. loadSchedule needs selectedMonth and userId, which the
 * fragment's setupArguments sets. Each callback clears loading and then either passes the current
 * monthSchedule to calendarAdapter or shows the error message there. Callbacks do nothing to the
 * adapter while it is null. The accept/reject and update repositories and their callbacks are
 * public for other code to use.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import ui.fragment.base.BaseViewModel
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import com.alveno.portal.ui.adapter.schedule.ScheduleChangeAdapter
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.data.UpdateRepo
import java.text.DateFormatSymbols
import java.util.Date
import java.util.Locale

open class MonthScheduleUserByManagerViewModel2(protected val iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
                                          @JvmField val acceptRejectRepo: ScheduleAcceptRejectRepo,
                                         private val iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo,
                                         @JvmField val updateRepo: UpdateRepo) : BaseViewModel() {

    var selectedMonth: Date? = null
    var userId: String? = null
    var changed = false
    @JvmField val monthSchedule = ObservableField<MonthSchedule>()
    @JvmField val loading = ObservableField<Boolean>()
    @JvmField val acceptRejectCallback = LoadResultCallback(this, 0)
    @JvmField val updateCallback = LoadResultCallback(this, 1)
    @JvmField var employee = false
    val monthCallback = MonthCallback()
    val acceptCallback = AcceptCallback()
    val approveAllCallback = ApproveAllCallback()
    val rejectCallback = RejectCallback()
    protected val selectedUsers = ArrayList<String>()
    val enabled = ObservableField<Boolean>(true)
    var calendarAdapter: ScheduleChangeAdapter? = null
    /**
     * Read once with the default locale at creation, so a later locale change is not reflected.
     */
    private val shortWeekdays = DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
    val refreshing = ObservableBoolean()
    val searchText = ObservableField<String>("")
    val selectionMode = ObservableBoolean()
    @JvmField val approvable = ObservableField<Boolean>(true)
    lateinit var scheduleLiveData: MutableLiveData<Any>
    lateinit var updateLiveData: MutableLiveData<Any>
    var requestUrl = ""

    /**
     * Expects a Calendar day constant from 1 to 7; for example Calendar.MONDAY (2) gives the
     * locale's short Monday name, and values outside the array's range throw.
     */
    fun getShortWeekday(weekdayNumber: Int): String {
        return shortWeekdays[weekdayNumber]
    }

    /**
     * Runs on ON_RESUME of any lifecycle this object observes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun resume() {
        loadSchedule(0L)
        refresh()
    }

    /**
     * refreshing is cleared and loading is set before the request, and MonthCallback clears both
     * later. The `!!` operators throw if selectedMonth or userId is still null, and monthCallback
     * fills both callback slots.
     */
    open fun loadSchedule(privilege: Long) {
        refreshing.set(false)
        loading.set(true)
        iMonthScheduleByFilterRepo.getMonthScheduleDirect(requestUrl,
                monthCallback, monthCallback, ScheduleDirectRequest(
                selectedMonth!!, selectedUsers, userId!!), privilege)
    }

    /**
     * With no schedule loaded, no request is sent and loading is left as it was.
     */
    fun approveAll(privilege: Long) {
        val month = monthSchedule.get()
        if (month != null) {
            loading.set(true)
            // Only the loaded month is sent, wrapped as a one-element list.
            iMonthScheduleApproveAllRepo.approveAll(approveAllCallback, approveAllCallback, listOf(month), privilege)
        }
    }

    open fun refresh() {
    }

    /**
     * Keeps only the first schedule of the result. For example, an empty list sets monthSchedule
     * to null, and the adapter then receives null.
     */
    inner class MonthCallback : RepoHandlingCallback<List<MonthSchedule>>() {
        override fun onSuccess(data: List<MonthSchedule>, message: String) {
            monthSchedule.set(data.firstOrNull())
            calendarAdapter?.applySuccessChanges(monthSchedule.get())
            loading.set(false)
            refreshing.set(false)
        }

        /**
         * The earlier monthSchedule is kept on failure, so the grid keeps showing the last loaded
         * data.
         */
        override fun onFailure(code: Int, message: String) {
            loading.set(false)
            refreshing.set(false)
            calendarAdapter?.showErrorMessage(message)
        }
    }

    inner class ApproveAllCallback : RepoHandlingCallback<okhttp3.ResponseBody>() {
        override fun onSuccess(data: okhttp3.ResponseBody, message: String) {
            // The answer is a plain body: the loaded schedule is applied again.
            calendarAdapter?.applySuccessChanges(monthSchedule.get())
            loading.set(false)
        }

        override fun onFailure(code: Int, message: String) {
            loading.set(false)
            calendarAdapter?.showErrorMessage(message)
        }
    }

    /**
     * On success the adapter gets back the schedule as already loaded, without a reload.
     */
    inner class AcceptCallback : RepoHandlingCallback<Any>() {
        override fun onSuccess(data: Any, message: String) {
            calendarAdapter?.applySuccessChanges(monthSchedule.get())
            loading.set(false)
        }

        override fun onFailure(code: Int, message: String) {
            loading.set(false)
            calendarAdapter?.showErrorMessage(message)
        }
    }

    /**
     * Handles results the same way as AcceptCallback, re-applying the stored schedule on success.
     */
    inner class RejectCallback : RepoHandlingCallback<Any>() {
        override fun onSuccess(data: Any, message: String) {
            calendarAdapter?.applySuccessChanges(monthSchedule.get())
            loading.set(false)
        }

        override fun onFailure(code: Int, message: String) {
            loading.set(false)
            calendarAdapter?.showErrorMessage(message)
        }
    }
}
