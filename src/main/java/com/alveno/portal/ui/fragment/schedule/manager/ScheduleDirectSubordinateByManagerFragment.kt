/*
 * Shows a month grid of schedules for a manager's subordinates, made of a day header row, a
 * per-day totals row, a column of user names and the schedule grid, and keeps these views in step.
 * createPresenter goes through createViewModel, which fetches the view model, copies url_request
 * into it, binds the views and clears the filters; observeData uses that view model, so it must
 * run afterwards. observeData gives the view model new LiveData objects, each observed through a
 * ScheduleDataCallback. On resume, a push payload picks its month, and otherwise schedules load
 * with 0L. handlePushData opens the matching employee's month, and two SyncScrollListener objects
 * mirror scrolling between the names and the grid.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.schedule.binding.ScheduleContentBinding
import androidx.core.os.bundleOf
import com.alveno.portal.R
import com.alveno.portal.models.push.PushDataScheduleWithEmployeeId
import com.alveno.portal.models.schedule.DataScheduleChildFragment
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.FunctionObserverAdapter
import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment
import com.alveno.portal.utils.DateUtils
import dimens.DimensionUtils
import formatting.MonthFormatter
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment

/**
 * Subclasses can override the child-fragment, user-list, view-model, binding and filter hooks,
 * while the layout, observing, resume and push overrides are final.
 */
open class ScheduleDirectSubordinateByManagerFragment :
    PageSelectCollector<MonthScheduleUserByManagerViewModel, ScheduleContentBinding>() {

    /**
     * Set in createViewModel, and every member that reads it needs that call to have run first.
     */
    lateinit var scheduleDirectSubordinateByManagerVM: MonthScheduleUserByManagerViewModel
    /**
     * These views are assigned in bindViews from the inflated layout, so they can be read only
     * after that call.
     */
    lateinit var frameLayout: FrameLayout
    lateinit var tvMonth: TextView
    lateinit var rvScheduleListHeader: RecyclerView
    lateinit var rvScheduleListTotal: RecyclerView
    lateinit var rvScheduleListUserNames: RecyclerView
    lateinit var rvScheduleList: RecyclerView
    lateinit var horizontalScroll: HorizontalScrollView
    lateinit var tvFIO: TextView
    lateinit var tvTotal: TextView


    /**
     * The host activity must be MainActivity, and nothing is sent when deputyScheduleEvent is
     * null.
     */
    open fun openChildFragment(fragment: Fragment) {
        (activity as MainActivity).deputyScheduleEvent?.value = ScheduleChildFragment(fragment, false)
    }

    /**
     * Replaces the contents of the activity's managerItems with the given list while keeping the
     * same list object.
     */
    open fun setUserList(data: List<DataScheduleChildFragment?>) {
        (activity as MainActivity).managerItems.clear()
        (activity as MainActivity).managerItems.addAll(data)
    }
    /**
     * Holds the month shown in tvMonth; it starts at the current time and setMonth overwrites it.
     */
    val calendar: Calendar = Calendar.getInstance()


    final override fun getLayoutId(): Int = R.layout.schedule_content

    final override fun observeData() {
        super.observeData()

        scheduleDirectSubordinateByManagerVM.apply {
            // Each stream gets a new MutableLiveData before it is observed, so these observers
            // never see values posted to an object the view model held earlier.
            monthScheduleLiveData = MutableLiveData()
            monthScheduleLiveData.observe(this@ScheduleDirectSubordinateByManagerFragment,FunctionObserverAdapter(ScheduleDataCallback(this@ScheduleDirectSubordinateByManagerFragment, 0), 3))

            userDetailMutableLiveData = MutableLiveData()
            // userDetailMutableLiveData carries a Fragment, which is opened through
            // openChildFragment.
            userDetailMutableLiveData.observe(this@ScheduleDirectSubordinateByManagerFragment,FunctionObserverAdapter(ScheduleDataCallback(this@ScheduleDirectSubordinateByManagerFragment, 2), 3))

            hasDataLiveData = MutableLiveData()
            // hasDataLiveData carries a Date, which is used to scroll the day columns.
            hasDataLiveData.observe(this@ScheduleDirectSubordinateByManagerFragment, FunctionObserverAdapter(ScheduleDataCallback(this@ScheduleDirectSubordinateByManagerFragment, 1), 3))

            monthScheduleListForFilterLiveData = MutableLiveData()
            // The filtered list goes to setUserList.
            monthScheduleListForFilterLiveData.observe(this@ScheduleDirectSubordinateByManagerFragment,FunctionObserverAdapter(ScheduleDataCallback(this@ScheduleDirectSubordinateByManagerFragment, 3), 3))

            // These icons get click kinds 1 and 2, and the month header gets kind 0 in bindViews.
            binding.icon.setOnClickListener(
                ScheduleClickListener(this@ScheduleDirectSubordinateByManagerFragment, 1)
            )
            binding.statusIcon.setOnClickListener(
                ScheduleClickListener(this@ScheduleDirectSubordinateByManagerFragment, 2)
            )
        }
    }

    /**
     * Copies only the time, so later changes to the caller's Calendar do not move the shown month;
     * it then updates the label and passes the date to the view model.
     */
    fun setMonth(monthsForward: Calendar) {
        calendar.time = monthsForward.time
        tvMonth.text = MonthFormatter.formatMonth(calendar.time)
        scheduleDirectSubordinateByManagerVM.setSelectedDate(monthsForward.time)
    }

    final override fun onResume() {
        super.onResume()

        // With a push payload, the view jumps to the month of its ScheduleDate; without one, the
        // view model loads with 0L.
        arguments?.getParcelable<PushDataScheduleWithEmployeeId>("arg_employee_id")
            ?.let {
                val calendarDate = it.ScheduleDate
                val convertToDate = DateUtils.parseDateTime(calendarDate)
                val calendar = Calendar.getInstance()
                // The payload date must parse, because the result is force-unwrapped.
                calendar.time = convertToDate!!
                setMonth(calendar)
            } ?: run {
            scheduleDirectSubordinateByManagerVM.loadSchedules(0L)
        }

        (parentFragment as? MonthScheduleFragment)?.updateButtonsVisibility(this.javaClass.name)
    }

    /**
     * Once the key is removed, the next onResume takes the no-push path and loads with 0L.
     */
    final override fun clearPushArguments() {
        arguments?.remove("arg_employee_id")
    }

    final override fun handlePushData() {
        // Each loaded schedule whose employeeId matches the payload must have a date, an id and an
        // employee name; for each match, a MonthScheduleUserByManagerFragment is built and passed
        // to onSelected. clear_push_data is sent afterwards, even when nothing matched.
        arguments?.getParcelable<PushDataScheduleWithEmployeeId>("arg_employee_id")
            ?.let {
                scheduleDirectSubordinateByManagerVM.allSchedules.forEach { schedule ->
                    if (schedule.employeeId == it.EmployeeId) {
                        val args = bundleOf(
                            "url_request" to scheduleDirectSubordinateByManagerVM.urlRequest,
                            "calendar_date" to schedule.scheduleDate?.time!!,
                            "employee_id_key" to schedule.employeeId!!,
                            "user_name" to schedule.employee?.fullName!!
                        )
                        scheduleDirectSubordinateByManagerVM.onSelected(MonthScheduleUserByManagerFragment().apply { arguments = args })
                    }
                }
                scheduleDirectSubordinateByManagerVM.events.send("clear_push_data")
            }
    }

    override fun createPresenter(binding: ScheduleContentBinding): MonthScheduleUserByManagerViewModel =
        createViewModel()

    open fun getVM(): MonthScheduleUserByManagerViewModel {
        // The viewModels delegate scopes the model to this fragment, so repeated calls return the
        // same instance.
        val viewModel: MonthScheduleUserByManagerViewModel by viewModels()
        return viewModel
    }

    open fun createViewModel(): MonthScheduleUserByManagerViewModel {
        scheduleDirectSubordinateByManagerVM = getVM()
        // A missing url_request argument becomes the text "null" through toString.
        scheduleDirectSubordinateByManagerVM.urlRequest = arguments?.getString("url_request").toString()
        // bindViews uses requireView, so this must run after the fragment's view exists.
        bindViews()

        // Starts with no department or employee filter.
        scheduleDirectSubordinateByManagerVM.scheduleDepartment = null
        scheduleDirectSubordinateByManagerVM.employee = null

        return scheduleDirectSubordinateByManagerVM
    }

    open fun bindViews() {
        frameLayout = requireView().findViewById(R.id.frameLayout)!!
        tvMonth = requireView().findViewById(R.id.monthText)!!

        rvScheduleListHeader = requireView().findViewById(R.id.scheduleListHeader)!!

        rvScheduleListTotal = requireView().findViewById(R.id.scheduleListTotal)!!

        rvScheduleListUserNames = requireView().findViewById(R.id.scheduleListUserNames)!!

        rvScheduleList = requireView().findViewById(R.id.scheduleList)!!
        horizontalScroll = requireView().findViewById(R.id.horizontalScroll)!!

        tvFIO = requireView().findViewById(R.id.fioText)!!
        // The name and total headers are 45 dp tall, which matches the 45 dp width of a day
        // column.
        tvFIO.layoutParams.apply {
            // Throws if the fragment has no context.
            height = context?.let { DimensionUtils.dpToPx(45f, it).toInt() }!!
        }

        tvTotal = requireView().findViewById(R.id.totalText)!!
        tvTotal.layoutParams.apply {
            height = context?.let { DimensionUtils.dpToPx(45f, it).toInt() }!!
        }

        requireView().findViewById<ConstraintLayout>(R.id.monthLayout)!!.setOnClickListener(
            ScheduleClickListener(this, 0)
        )

        // Both listeners share one array so each can detach and reattach its partner by index;
        // index 0 is on the name list and index 1 is on the grid.
        val listeners = arrayOfNulls<RecyclerView.OnScrollListener>(2)
        listeners[0] = SyncScrollListener(listeners, this, 0)
        listeners[1] = SyncScrollListener(listeners, this, 1)


        rvScheduleListUserNames.addOnScrollListener(listeners[0]!!)
        listeners[1]?.let { rvScheduleList.addOnScrollListener(it) }

        // Shows the current month until setMonth changes calendar.
        tvMonth.text = MonthFormatter.formatMonth(calendar.time)
    }

    /**
     * Stores both filters, then filters and refreshes the schedules in that order.
     */
    open fun applyDepartmentAndEmployee(scheduleDepartment: ScheduleDepartment?, employee: Employee?) {
        scheduleDirectSubordinateByManagerVM.scheduleDepartment = scheduleDepartment
        scheduleDirectSubordinateByManagerVM.employee = employee
        scheduleDirectSubordinateByManagerVM.filterSchedules()
        scheduleDirectSubordinateByManagerVM.updateSchedules()
    }

    fun checkHeightScheduleListRecyclerView() {
        // Launches on the main dispatcher, so the heights are read in a later main-thread pass
        // rather than inside the caller's current work.
        GlobalScope.launch(Dispatchers.Main) {
            // Keep the schedule grid as tall as the list of user names beside it
            val userNamesHeight = rvScheduleListUserNames.height
            if (rvScheduleList.height != userNamesHeight) {
                rvScheduleList.layoutParams.height = userNamesHeight
                rvScheduleList.requestLayout()
            }
        }
    }

    fun setHorizontalScrollPosition(date: Date) {
        GlobalScope.launch(Dispatchers.Main) {
            // Scroll the day columns so that the given day comes into view
            val selected = Calendar.getInstance()
            selected.time = date
            // Each earlier day adds one 45 dp column; for example, the 10th gives (10 - 1) * 45 =
            // 405 dp, which is converted to pixels for the x position.
            val offset = (selected.get(Calendar.DAY_OF_MONTH) - 1) * 45f
            // Skipped when the fragment has no context.
            context?.let { horizontalScroll.smoothScrollTo(DimensionUtils.dpToPx(offset, it).toInt(), 0) }
        }
    }
}
