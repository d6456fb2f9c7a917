package com.alveno.portal.ui.fragment.schedule.manager

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import ui.fragment.base.BaseViewModel
import com.alveno.portal.models.schedule.MonthSchedule
import java.util.ArrayList
import java.util.Date

/**
 * Starts with a single preset date and a preset employee list, so the view model skips its own
 * date fill and its initial load.
 */
open class InDirectScheduleUserListByManagerFragment(
    date: Date?,
	employee: ArrayList<MonthSchedule>?,
	requestUrl: String?
) :
    ScheduleUserListByManagerFragment(date, employee, requestUrl) {

    final override fun initViewModel(): DirectScheduleUserListViewModel {
        viewModel = getVM()
        viewModel.urlRequest = urlRequest
        // Presets are applied only to an empty view model, so a retained view model keeps its
        // state across recreation.
        if (viewModel.dates.isEmpty() && startDate != null) {
            viewModel.dates.add(startDate!!)
            calendar.time = startDate!!
        }
        if (viewModel.users.isEmpty() && employees != null) {
            viewModel.users.addAll(employees!!)
        }

        bindViews()
        // Clears the filters so buildScheduleList shows all preset users.
        viewModel.apply {
            scheduleDepartment = null
            employee = null
        }

        return viewModel
    }

    final override fun createBinding(binding: ViewDataBinding): BaseViewModel {
        return initViewModel()
    }

    override fun getVM(): DirectScheduleUserListViewModel {
        return ViewModelProvider(this)[DirectScheduleUserListChildViewModel::class.java]
    }
}
