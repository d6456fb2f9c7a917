/*
 * Deputy month schedule for one direct subordinate, built on the manager screen but with a deputy
 * view model. newInstance stores the URL, calendar date, employee id and user name in the
 * arguments, and onCreateViewModel reads the URL back into the view model's filterKey.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.FragmentArgs
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerVM

class DirectMonthScheduleUserByDeputyFragment :
    DirectMonthScheduleUserByManagerFragment() {

    companion object {

        fun newInstance(
            urlRequest: String,
            calendarDate: Long,
            employeeId: String,
            userName: String
        ) = DirectMonthScheduleUserByDeputyFragment().apply {
            arguments = bundleOf(
                "url_request" to urlRequest,
                "calendar_date" to calendarDate,
                "employee_id_key" to employeeId,
                "user_name" to userName
            )
        }
    }

    override fun onCreateViewModel(views: FragmentArgs?): DirectMonthScheduleUserByManagerVM {
        // The view model and its filterKey are set before bindViews and loadArguments run, so both
        // calls find them already in place.
        monthScheduleUserByManagerVM = (ViewModelProvider(this).get(DirectMonthScheduleUserByDeputyVM::class.java))
        // If url_request is absent, the safe call gives null and toString turns it into the text
        // "null".
        monthScheduleUserByManagerVM.filterKey = arguments?.getString("url_request").toString()
        bindViews()
        loadArguments()
        return monthScheduleUserByManagerVM
    }

}
