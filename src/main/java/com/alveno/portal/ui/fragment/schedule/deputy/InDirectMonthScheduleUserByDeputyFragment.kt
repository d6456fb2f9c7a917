/*
 * Deputy month schedule for indirect subordinates, set up like the direct one except that its
 * arguments hold only a request URL.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.FragmentArgs
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerVM
import com.alveno.portal.ui.fragment.schedule.manager.InDirectMonthScheduleUserByManagerFragment

class InDirectMonthScheduleUserByDeputyFragment : InDirectMonthScheduleUserByManagerFragment() {
    companion object {

        fun newInstance(urlRequest: String) = InDirectMonthScheduleUserByDeputyFragment().apply {
            arguments = bundleOf(
                "url_request" to urlRequest
            )
        }
    }
    /**
     * Stores an InDirectMonthScheduleUserByDeputyVM in the field typed for the manager view model
     * and sets its filterKey from url_request. Only then does it call bindViews and loadArguments,
     * in that order.
     */
    override fun onCreateViewModel(views: FragmentArgs?): DirectMonthScheduleUserByManagerVM {
        monthScheduleUserByManagerVM = (ViewModelProvider(this)
            .get(InDirectMonthScheduleUserByDeputyVM::class.java))
        monthScheduleUserByManagerVM.filterKey = arguments?.getString("url_request").toString()
        bindViews()
        loadArguments()
        return monthScheduleUserByManagerVM
    }
}
