/*
 * Holds the data-binding state for a month schedule screen: Boolean flags decide which filter
 * panel and search bar are shown, and the department list is loaded when it is missing. On each
 * ON_RESUME, resume sets today's date if none is set and asks the inner DataLoadCallback to load.
 * That callback sets loading, stores the list in dataList and, if the load came from a filter
 * click, calls onFilterClick again so the "show_filter" action is sent once data exists.
 * updateFilterVisibility chooses a flag from currentScreen, which the caller must set to a
 * fragment's class name.
 */
package com.alveno.portal.ui.fragment.schedule

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import base.BaseViewModel
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.schedule.UserInfo
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesMonthTabFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.DirectMonthScheduleUserColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.DirectScheduleUserListColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.InDirectMonthScheduleUserColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.InDirectScheduleUserListColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.ScheduleDirectSubordinateColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.ScheduleInDirectSubordinateColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.data.DepartmentListRepo
import com.alveno.portal.ui.fragment.schedule.deputy.DirectMonthScheduleUserByDeputyFragment
import com.alveno.portal.ui.fragment.schedule.deputy.DirectScheduleUserListByDeputyFragment
import com.alveno.portal.ui.fragment.schedule.deputy.InDirectMonthScheduleUserByDeputyFragment
import com.alveno.portal.ui.fragment.schedule.deputy.InDirectScheduleUserListByDeputyFragment
import com.alveno.portal.ui.fragment.schedule.deputy.ScheduleDirectSubordinateByDeputyFragment
import com.alveno.portal.ui.fragment.schedule.deputy.ScheduleInDirectSubordinateByDeputyFragment
import com.alveno.portal.ui.fragment.schedule.deputy.TabMonthDeputyFragment
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.InDirectMonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.ManagerMonthScheduleFragment2
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDirectSubordinateByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleInDirectSubordinateByManagerFragment
import com.alveno.portal.utils.DateFormats
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

open class MonthScheduleVM(private val iDepartmentListRepo: DepartmentListRepo) : BaseViewModel() {

    val date = ObservableField<String>()
    /**
     * Filled once, at construction, for the default locale; indexed by Calendar day constants
     * (SUNDAY = 1 to SATURDAY = 7).
     */
    private var weekdayNames = DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays

    val showManagerMenu = ObservableBoolean()
    val showDeputyMenu = ObservableBoolean()
    val showColleaguesMenu = ObservableBoolean()

    val showManagerFilter = ObservableBoolean()
    val showColleaguesFilter = ObservableBoolean()
    val showDeputyFilter = ObservableBoolean()
    val showSubordinateFilter = ObservableBoolean()
    val showDirectFilter = ObservableBoolean()
    /**
     * Starts true; hideFilter is the only shown code that changes it, and it always sets false.
     */
    val filterVisible = ObservableBoolean(true)

    val showSearch = ObservableBoolean()
    val filterEnabled = ObservableBoolean(true)
    val selectAll = ObservableBoolean()

    val refreshing = ObservableBoolean()
    val loading = ObservableBoolean()
    /**
     * Null means "not loaded yet": loadIfEmpty and onFilterClick both use null as the trigger to
     * load, and only onFinishedLoad fills it.
     */
    val dataList = ObservableField<Any>()

    private val selectedDate = ObservableField<Any>()
    private val dataCallback = DataLoadCallback()
    /**
     * Must equal a fragment's Class.name for a branch in updateFilterVisibility to match; with the
     * empty default no branch matches and only showSearch flips.
     */
    var currentScreen: String = ""
    /**
     * When not null it is cast to UserInfo in updateFilterVisibility, so any other type stored
     * here throws ClassCastException there.
     */
    val selectedUser = ObservableField<Any>()
    val showFilter = ObservableBoolean(false)

    /**
     * Flips the value, so two calls in a row bring back the starting state.
     */
    private fun toggle(ob: ObservableBoolean) = if (ob.get()) ob.set(false) else ob.set(true)

    private fun initDate() {
        // Only fills an unset date, so a date picked earlier survives later resumes.
        if (date.get() == null)
            date.set(DateFormats.dateToString(Calendar.getInstance().time))
    }

    /**
     * Takes a Calendar constant, e.g. Calendar.MONDAY (2) gives the short name for Monday; an
     * index outside the array throws.
     */
    fun getWeekdayName(index: Int): String {
        return weekdayNames[index]
    }

    open fun loadIfEmpty() {
        // Passes false, so a load started here never opens the filter when it finishes.
        if (dataList.get() == null) dataCallback.load(false)
    }

    // Toggles the filter panel that belongs to the currently shown schedule screen.
    fun updateFilterVisibility( ) {
        // Matching uses the exact class name, and several screens share one flag; every
        // schedule-user-list screen flips showDirectFilter, for example. The flags are toggled,
        // not set, so opening and closing the panel relies on calls alternating.
        when (currentScreen) {
            TabScheduleFragment2::class.java.name -> {
                // With no selected user the manager filter flips; with a selected UserInfo,
                // isManager true flips the manager filter and false flips the deputy filter.
                if (selectedUser.get() != null)
                    if ((selectedUser.get() as UserInfo).isManager) toggle(showManagerFilter)
                    else toggle(showDeputyFilter)
                else toggle(showManagerFilter)
            }
            ManagerMonthScheduleFragment2::class.java.name ->
                toggle(showColleaguesFilter)
            DirectMonthScheduleUserByManagerFragment::class.java.name ->
                toggle(showDeputyFilter)
            ScheduleDirectSubordinateByManagerFragment::class.java.name ->
                toggle(showSubordinateFilter)
            TabMonthDeputyFragment::class.java.name ->
                toggle(showColleaguesFilter)
            DirectMonthScheduleUserByDeputyFragment::class.java.name ->
                toggle(showDeputyFilter)
            ScheduleDirectSubordinateByDeputyFragment::class.java.name ->
                toggle(showSubordinateFilter)
            ScheduleInDirectSubordinateByDeputyFragment::class.java.name ->
                toggle(showSubordinateFilter)

            InDirectMonthScheduleUserByDeputyFragment::class.java.name ->
                toggle(showDeputyFilter)
            InDirectScheduleUserListByDeputyFragment::class.java.name ->
                toggle(showDirectFilter)
            DirectScheduleUserListByDeputyFragment::class.java.name ->
                toggle(showDirectFilter)

            ColleaguesMonthTabFragment::class.java.name ->
                toggle(showColleaguesFilter)
            DirectMonthScheduleUserColleaguesFragment::class.java.name->
                toggle(showDeputyFilter)
            InDirectMonthScheduleUserColleaguesFragment::class.java.name ->
                toggle(showDeputyFilter)
            ScheduleDirectSubordinateColleaguesFragment::class.java.name  ->
                toggle(showSubordinateFilter)
            ScheduleInDirectSubordinateColleaguesFragment::class.java.name ->
                toggle(showSubordinateFilter)
            DirectScheduleUserListColleaguesFragment::class.java.name->
                toggle(showDirectFilter)
            InDirectScheduleUserListColleaguesFragment::class.java.name ->
                toggle(showDirectFilter)

            InDirectMonthScheduleUserByManagerFragment::class.java.name ->
                toggle(showDeputyFilter)
            DirectScheduleUserListByManagerFragment::class.java.name ->
                toggle(showDirectFilter)

            ScheduleInDirectSubordinateByManagerFragment::class.java.name ->
                toggle(showSubordinateFilter)
            InDirectScheduleUserListByManagerFragment::class.java.name ->
                toggle(showDirectFilter)
        }
        // Runs on every call, even when no branch matched, so showSearch flips however
        // currentScreen is set.
        toggle(showSearch)
    }

    open fun onFilterClick() {
        // With no data yet, the load is started with showFilterOnLoad = true. onFinishedLoad then
        // calls back here, and because dataList is now set, the else branch sends the action. If
        // the load fails, nothing is sent.
        if (dataList.get() == null) {
            dataCallback.load(true)
        } else {
            trackShowFilter()
        }
    }

    fun hideFilter(b: Boolean) {
        // The argument is not read; the panel is hidden on every call.
        filterVisible.set(false)
    }

    fun trackShowFilter() {
        // Sends the event through action, inherited from BaseViewModel.
        action.send("show_filter")
    }

    /**
     * Runs only while this view model is registered as an observer of a lifecycle; the date is set
     * before the load starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        initDate()
        loadIfEmpty()
    }

    // Loads the department list; when requested, opens the filter once the data is there.
    inner class DataLoadCallback : IOnFinishLoadListener<List<*>>, IOnErrorListener {
        /**
         * A single field, overwritten by each load call; if several requests are in flight, every
         * result reads the value from the latest call.
         */
        private var showFilterOnLoad = false

        fun load(showFilterOnLoad: Boolean) {
            this.showFilterOnLoad = showFilterOnLoad
            // Set before the request; each callback below sets it back to false, so the flag
            // clears on success and on every kind of failure.
            loading.set(true)
            // This one object is passed as both the success listener and the error listener.
            iDepartmentListRepo.getDepartmentList2(this, this)
        }

        override fun errorToken() {
            // Only clears loading; dataList stays null, so the next resume or filter click tries
            // again.
            loading.set(false)
        }

        override fun onFailure(message: String?) {
            loading.set(false)
        }

        override fun onFinishedLoad(dataList: List<*>) {
            loading.set(false)
            // The qualified this is needed because the parameter has the same name as the outer
            // field; after this line loadIfEmpty no longer starts a load.
            this@MonthScheduleVM.dataList.set(dataList)
            if (showFilterOnLoad)
                // dataList is no longer null here, so onFilterClick takes its else branch and
                // cannot start another load.
                onFilterClick()
        }

        override fun onFailure(t: Throwable?) {
            // Handles a failure reported as a Throwable the same way as one reported as a message.
            loading.set(false)
        }
    }
}
