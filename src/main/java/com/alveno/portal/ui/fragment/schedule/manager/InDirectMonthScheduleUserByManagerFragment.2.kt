/*
 * Fragment that swaps in DirectScheduleUserListWithActionViewModel as its month view model and
 * takes the request URL from the url_request argument.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import app.schedule.binding.ScheduleDayBinding
import androidx.lifecycle.ViewModelProvider

open class InDirectMonthScheduleUserByManagerFragment : MonthScheduleUserByManagerFragment() {

    override fun createPresenter(binding: ScheduleDayBinding): MonthScheduleUserByManagerViewModel2 {
        return onCreateViewModel()
    }

    override fun onCreateViewModel(): MonthScheduleUserByManagerViewModel2 {
        monthScheduleUserByManagerVM =
            ViewModelProvider(this)[DirectScheduleUserListWithActionViewModel::class.java]
        // This is read before bindViews and setupArguments run. A missing argument yields the text
        // "null", because toString is called on the nullable result.
        monthScheduleUserByManagerVM.requestUrl = arguments?.getString("url_request").toString()
        bindViews()
        setupArguments()
        return monthScheduleUserByManagerVM
    }
}
