/*
 * Lists employees' month schedules to a manager, starting from a date, an employee list and a
 * request URL passed in through the constructor. init, reached through createPresenter, seeds the
 * view model only when its lists are empty, so a view model that survives recreation keeps its own
 * dates and users. It then binds the month label and clears both filters. observeData installs two
 * LiveData objects, each observed through LiveDataObserver. A fragment value is shown through
 * MainActivity's deputyScheduleEvent, and a list value replaces MainActivity.managerItems.
 * applyFilter sets a department and an employee, then rebuilds the schedule list and the user
 * list.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.schedule.binding.ScheduleListBinding2
import com.alveno.portal.R
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment
import utils.formatMonth
import java.util.Calendar
import java.util.Date

open class DirectScheduleUserListByManagerFragment(val startDate: Date?,
                                        val employees: ArrayList<MonthSchedule>?, val urlRequest: String) :
        InjectableBaseFragment<DirectScheduleUserListViewModel, ScheduleListBinding2>() {

    /**
     * Moves to startDate only when the view model had no dates; otherwise it stays at the current
     * time, and the label shows the current month.
     */
    @JvmField val calendar: Calendar = Calendar.getInstance()
    lateinit var scheduleUserListByManagerVM: DirectScheduleUserListViewModel
    lateinit var tvMonth: TextView

    final override fun getLayoutId() = R.layout.fragment_schedule_user_list

    override fun createPresenter(binding: ScheduleListBinding2): DirectScheduleUserListViewModel = init()

    /**
     * The calendar is set before bindViews, because bindViews writes the month label from it.
     */
    open fun init(): DirectScheduleUserListViewModel {
        scheduleUserListByManagerVM = getVM()
        scheduleUserListByManagerVM.urlRequest = urlRequest
        scheduleUserListByManagerVM.apply {
            if (dates.isEmpty()) {
                startDate?.let { date ->
                    dates.add(date)
                    calendar.time = date
                }
            }

            if (users.isEmpty()) {
                employees?.let { employees ->
                    users.addAll(employees)
                }
            }
        }

        bindViews()
        // Filters are cleared on every init, even when the view model kept its lists.
        scheduleUserListByManagerVM.scheduleDepartment = null
        scheduleUserListByManagerVM.employee = null
        return scheduleUserListByManagerVM
    }

    /**
     * The cast throws if the host activity is not MainActivity; nothing is sent when
     * deputyScheduleEvent is null.
     */
    open fun showChildFragment(fragment: Fragment) {
        (activity as MainActivity).deputyScheduleEvent?.setValue(ScheduleChildFragment(fragment, false))
    }

    /**
     * Replaces the activity's whole list rather than appending to it.
     */
    open fun updateActivityList(data: List<Any>) {
        (activity as MainActivity).managerItems.clear()
        (activity as MainActivity).managerItems.addAll(data)
    }

    final override fun onResume() {
        super.onResume()
        (parentFragment as? MonthScheduleFragment)?.updateButtonsVisibility(javaClass.name)
    }

    final override fun observeData() {
        super.observeData()
        // New LiveData objects replace any earlier ones on each call, and observer index 0 shows
        // fragments while index 1 updates lists.
        scheduleUserListByManagerVM.fragmentMutableLiveData = MutableLiveData()
        scheduleUserListByManagerVM.fragmentMutableLiveData.observe(this, LiveDataObserver(this,0))
        scheduleUserListByManagerVM.monthScheduleListForFilter = MutableLiveData()
        scheduleUserListByManagerVM.monthScheduleListForFilter.observe(this, LiveDataObserver(this, 1))
    }

    open fun getVM(): DirectScheduleUserListViewModel {
        val viewModel = viewModels<DirectScheduleUserListViewModel>().value
        return viewModel
    }

    /**
     * A null department or user is stored as is before both lists are rebuilt, schedule list
     * first.
     */
    open fun applyFilter(scheduleDepartment: ScheduleDepartment?, user: Employee?) {
        scheduleUserListByManagerVM.scheduleDepartment = scheduleDepartment
        scheduleUserListByManagerVM.employee = user
        scheduleUserListByManagerVM.buildScheduleList()
        scheduleUserListByManagerVM.buildUserList()
    }

    open fun bindViews() {
        tvMonth = requireView().findViewById<TextView>(R.id.monthView)!!
        val monthPickerLayout = requireView().findViewById<ConstraintLayout>(R.id.monthPickerLayout)!!
        // Index 0 marks a month picker click for ScheduleClickListener.
        monthPickerLayout.setOnClickListener(ScheduleClickListener(this, 0))
        tvMonth.text = calendar.time.formatMonth()
    }

    open fun refreshData() {
        scheduleUserListByManagerVM.loadSchedule()
    }

}
