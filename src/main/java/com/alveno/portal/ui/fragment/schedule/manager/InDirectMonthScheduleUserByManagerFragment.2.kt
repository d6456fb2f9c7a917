package com.alveno.portal.ui.fragment.schedule.manager

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import ui.fragment.base.BaseViewModel

/**
 * Uses DirectScheduleUserListWithActionViewModel as its view model, which loads through
 * getMonthScheduleInDirect.
 */
open class InDirectMonthScheduleUserByManagerFragment : MonthScheduleUserByManagerFragment() {

    override fun bindViewModel(binding: ViewDataBinding): BaseViewModel {
        return onCreateViewModel()
    }

    override fun onCreateViewModel(): MonthScheduleUserByManagerViewModel2 {
        viewModel =
            ViewModelProvider(this)[DirectScheduleUserListWithActionViewModel::class.java]
        // A missing argument becomes the text "null" through toString, not an empty string.
        viewModel.requestUrl = arguments?.getString("url_request").toString()
        bindViews()
        setupArguments()
        return viewModel
    }
}
