/*
 * Fragment showing the direct user list for a preset day and preset schedules, backed by
 * DirectScheduleUserListChildViewModel. init seeds the view model's dates and users only when they
 * are empty, so a retained view model keeps its data. It then clears both filters before returning
 * the view model.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import app.schedule.binding.ScheduleListBinding2
import androidx.lifecycle.ViewModelProvider
import com.alveno.portal.models.schedule.MonthSchedule
import java.util.ArrayList
import java.util.Date

open class InDirectScheduleUserListByManagerFragment(
    date: Date?,
	employee: ArrayList<MonthSchedule>?,
	requestUrl: String?
) :
    DirectScheduleUserListByManagerFragment(date, employee, requestUrl!!) {

    final override fun init(): DirectScheduleUserListViewModel {
        scheduleUserListByManagerVM = getVM()
        scheduleUserListByManagerVM.urlRequest = urlRequest
        if (scheduleUserListByManagerVM.dates.isEmpty() && startDate != null) {
            // With a single preset date, resume skips fillDates and groups users for that day
            // only.
            scheduleUserListByManagerVM.dates.add(startDate!!)
            calendar.time = startDate!!
        }
        if (scheduleUserListByManagerVM.users.isEmpty() && employees != null) {
            // Preset users keep buildUserList from calling loadSchedule on resume.
            scheduleUserListByManagerVM.users.addAll(employees!!)
        }

        bindViews()
        // With both filters null, buildScheduleList copies every user unfiltered.
        scheduleUserListByManagerVM.apply {
            scheduleDepartment = null
            employee = null
        }

        return scheduleUserListByManagerVM
    }

    final override fun createPresenter(binding: ScheduleListBinding2): DirectScheduleUserListViewModel {
        return init()
    }

    override fun getVM(): DirectScheduleUserListViewModel {
        return ViewModelProvider(this)[DirectScheduleUserListChildViewModel::class.java]
    }
}
