/*
 * Detail screen for an indirect colleague, built like its parent but backed by
 * InDirectMonthScheduleUserColleaguesVM. The factory writes the same four argument keys, which
 * loadArguments reads after the view model and views are set up.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.FragmentArgs
import app.resources.ViewIds
import schedule.DirectScheduleUserState
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerVM

class InDirectMonthScheduleUserColleaguesFragment :
    DirectMonthScheduleUserColleaguesFragment() {
    companion object Factory {
        fun newInstance(
            urlRequest: String,
            calendarDate: Long,
            employeeId: String,
            userName: String,
        ) = InDirectMonthScheduleUserColleaguesFragment().apply {
            arguments = bundleOf(
                "url_request" to urlRequest,
                "calendar_date" to calendarDate,
                "employee_id_key" to employeeId,
                "user_name" to userName
            )
        }
    }


    /**
     * Looks up and hides accept and revoke again after the parent's bindViews, which already hid
     * them along with save and the actions container.
     */
    override fun bindViews() {
        super.bindViews()

        btnAccept = requireView().findViewById(ViewIds.btnAccept)
        btnRevoke = requireView().findViewById(ViewIds.btnRevoke)
        btnAccept.visibility = View.GONE
        btnRevoke.visibility = View.GONE
    }


    override fun onCreateViewModel(binding: FragmentArgs): DirectMonthScheduleUserByManagerVM {
        monthScheduleUserByManagerVM =
            ViewModelProvider(this)[InDirectMonthScheduleUserColleaguesVM::class.java]
        // As in the parent, an absent url gives the text "null" as filterKey.
        monthScheduleUserByManagerVM.filterKey =
            arguments?.getString("url_request").toString()
        bindViews()
        loadArguments()

        return monthScheduleUserByManagerVM
    }

    override fun createAdapter(): DirectScheduleUserState {
        return DirectScheduleUserState()
    }
}
