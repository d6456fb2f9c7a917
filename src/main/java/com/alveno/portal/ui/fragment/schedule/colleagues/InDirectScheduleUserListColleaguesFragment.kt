/*
 * Colleagues version of the manager's indirect schedule list. The user picks a department and/or
 * an employee through applyFilter, and refreshSchedule turns that filter into a
 * ColleaguesScheduleRequest that is loaded through the view model's repository. With no filter
 * set, nothing is requested and the empty state is shown. Child screens and loaded items go to
 * MainActivity.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alveno.portal.models.schedule.ColleaguesScheduleRequest
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListByManagerFragment
import java.util.ArrayList
import java.util.Date

class InDirectScheduleUserListColleaguesFragment constructor(
    date: Date?,
    list: ArrayList<Schedule2>?,
    s: String?
) : InDirectScheduleUserListByManagerFragment(date, list, s)
{
    override fun showChildFragment(fragment: Fragment) {
        (activity as MainActivity).notifyManagerSchedule(ScheduleChildFragment(fragment, false))
    }

    /**
     * Replaces pendingItems with the loaded list rather than appending to it.
     */
    override fun updateActivityList(data: List<Schedule2>) {
        (activity as MainActivity).pendingItems.clear()
        (activity as MainActivity).pendingItems.addAll(data)
    }
    
    private var department:	ScheduleDepartment? = null
    private var employee:	Employee?       = null

    /**
     * The department id, if there is one, becomes the only entry of the id list, and the employee
     * id is passed as it is, possibly null. For example, department 7 with no employee gives the
     * list ["7"] and a null employeeId, and that request still loads.
     */
    fun refreshSchedule() {
        val viewModel=	scheduleViewModel as InDirectColleaguesViewModel
        val	department=	department
        val	employee=	employee
        val callback = viewModel.scheduleCallback
        val employeeId  = employee?.id
        val list = arrayListOf<String>()
        if(department != null) {
            list.add(department.id.toString())
        }
        val owner = callback.b as InDirectColleaguesViewModel
        // Without any filter the list is cleared and the empty state is shown.
        if (employeeId == null && list.isEmpty()) {
            val adapter = owner.adapter
            if (adapter != null) {
                adapter.items.clear()
                adapter.refresh()
            }
            owner.showEmpty.set(true)
            return
        }
        // Clears any earlier error or empty state and marks loading before the request starts.
        owner.showError.set(false)
        owner.showEmpty.set(false)
        owner.isLoading.set(true)
        val request = ColleaguesScheduleRequest(owner.calendar.time, list, employeeId)
        owner.repository.loadSchedule(owner.urlRequest, callback, callback, request)
    }
    

    /**
     * Stores both filter values, overwriting earlier ones even with null, then reloads at once.
     */
    override fun	applyFilter(department:	ScheduleDepartment?, employee:	Employee?)
    {
        this@InDirectScheduleUserListColleaguesFragment.department = department
        this@InDirectScheduleUserListColleaguesFragment.employee   = employee
        
        refreshSchedule()
    }
    
    override fun	getVM():	DirectScheduleUserListViewModel
    {
        val	viewModel:	InDirectColleaguesViewModel	by viewModels()
        return	viewModel
    }

    override fun bindViews() {
        super.bindViews()
        // When the screen is first bound with no filter, only the empty state is set and no
        // request is made.
        if(department == null && employee == null)
        {	scheduleViewModel.showEmpty.set(true)
            return
        }
        refreshSchedule()
    }
    
    override fun refreshData()
    {	refreshSchedule()	}
}
