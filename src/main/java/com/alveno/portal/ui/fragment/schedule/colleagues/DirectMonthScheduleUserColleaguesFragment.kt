/*
 * Shows one colleague's month schedule as a read-only form of the manager detail screen.
 * newInstance packs the url, date, employee id and name into the arguments. onCreateViewModel then
 * installs the colleagues view model, copies the url into filterKey, binds the views and loads the
 * arguments, in that order.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.FragmentArgs
import app.resources.ViewIds
import schedule.DirectScheduleUserState
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerVM

open class DirectMonthScheduleUserColleaguesFragment : DirectMonthScheduleUserByManagerFragment() {


    /**
     * These are assigned in bindViews; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btnAccept: Button
    lateinit var btnRevoke: Button

    companion object Factory {
        fun newInstance(
            urlRequest: String,
            calendarDate: Long,
            employeeId: String,
            userName: String,
        ) = DirectMonthScheduleUserColleaguesFragment().apply {
            arguments = bundleOf(
                "url_request" to urlRequest,
                "calendar_date" to calendarDate,
                "employee_id_key" to employeeId,
                "user_name" to userName
            )
        }
    }

    override fun createAdapter(): DirectScheduleUserState {
        return DirectScheduleUserState()
    }

    /**
     * After the parent binds its views, accept, revoke, save and the actions container are all
     * hidden, so no approval action can be reached.
     */
    override fun bindViews() {
        super.bindViews()

        btnAccept = requireView().findViewById(ViewIds.btnAccept)
        btnRevoke = requireView().findViewById(ViewIds.btnRevoke)
        btnAccept.visibility = View.GONE
        btnRevoke.visibility = View.GONE
        ivSave.visibility = View.GONE
        binding.actionsContainer.visibility = View.GONE
    }

    override fun onCreateViewModel(binding: FragmentArgs): DirectMonthScheduleUserByManagerVM {
        monthScheduleUserByManagerVM =
            ViewModelProvider(this)[DirectMonthScheduleUserColleaguesVM::class.java]
        // A missing url_request argument becomes the text "null" through toString, not a null
        // value.
        monthScheduleUserByManagerVM.filterKey =
            arguments?.getString("url_request").toString()
        bindViews()
        loadArguments()

        return monthScheduleUserByManagerVM
    }
}
