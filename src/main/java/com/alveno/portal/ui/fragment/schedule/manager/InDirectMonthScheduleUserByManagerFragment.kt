/*
 * Fragment for a manager's indirect subordinates. It replaces the parent's view model with the
 * indirect variant scoped to this fragment, sets that view model's request URL and clears its
 * advanced filter before returning it.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.schedule.binding.ScheduleContentBinding
import com.alveno.portal.R
import ui.fragment.base.BaseViewModel

open class ScheduleInDirectSubordinateByManagerFragment : ScheduleDirectSubordinateByManagerFragment() {

    override fun createPresenter(binding: ScheduleContentBinding) : MonthScheduleUserByManagerViewModel {
        binding as ScheduleContentBinding

        return setupViewModel()
    }

    override fun bindViews() {
        super.bindViews()
        val btnAddSchedule: Button = requireView().findViewById(R.id.btnAddSchedule)!!
    }

    fun setupViewModel() : MonthScheduleUserByManagerViewModel {
        // ViewModelProvider(this) returns the same instance on later calls for this fragment, so
        // the assignments below overwrite state on an existing view model.
        scheduleDirectSubordinateByManagerVM = ViewModelProvider(this)[InDirectMonthScheduleUserByManagerViewModel::class.java]

        // With no arguments or no url_request key, toString() on null gives the text "null".
        scheduleDirectSubordinateByManagerVM.urlRequest = arguments?.getString("url_request").toString()
        // Reset advance search filter
        scheduleDirectSubordinateByManagerVM.scheduleDepartment = null
        scheduleDirectSubordinateByManagerVM.employee     = null

        bindViews()

        return scheduleDirectSubordinateByManagerVM
    }
}
