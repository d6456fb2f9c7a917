package com.alveno.portal.ui.fragment.schedule.manager

import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.schedule.binding.ScheduleContentBinding
import com.alveno.portal.R
import ui.fragment.base.BaseViewModel

class InDirectMonthScheduleUserByManagerFragment : ScheduleDirectSubordinateByManagerFragment() {

    override fun initViewModel(binding: ViewDataBinding) : BaseViewModel {
        // The cast throws if the binding is of another type.
        binding as ScheduleContentBinding

        return setupViewModel()
    }

    override fun bindViews() {
        super.bindViews()
        val btnAddSchedule: Button = requireView().findViewById(R.id.btnAddSchedule)
    }

    override fun setupViewModel() : MonthScheduleUserByManagerViewModel {
        viewModel = ViewModelProvider(this)[InDirectMonthScheduleUserByManagerViewModel::class.java]

        // If the argument is missing, toString on null gives the text "null", not an empty string.
        viewModel.urlRequest = arguments?.getString("url_request").toString()
        // Reset advance search filter
        viewModel.scheduleDepartment = null
        // The filter is cleared every time the view model is set up, even when an existing
        // instance is reused.
        viewModel.employee     = null

        bindViews()

        return viewModel
    }
}
