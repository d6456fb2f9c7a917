/*
 * Reuses the parent schedule screen for subordinates with a different view model type. newInstance
 * stores the request text under "url_request", and createViewModel passes it to the view model as
 * filter text and clears the department and employee selection. bindViews also looks up
 * actionButton.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import android.widget.Button
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ScheduleSubordinateBinding
import app.resources.ViewIds

open class ScheduleInDirectSubordinateByManagerFragment :
        ScheduleDirectSubordinateByManagerFragment() {
    companion object {
        fun newInstance(urlRequest: String) : ScheduleInDirectSubordinateByManagerFragment {
            return ScheduleInDirectSubordinateByManagerFragment().apply {
                arguments = bundleOf("url_request" to urlRequest)
            }
        }
    }
    lateinit var actionButton: Button

    override fun bindViews() {
        super.bindViews()
        actionButton = requireView().findViewById(ViewIds.actionButton)
    }

    /**
     * This ends by calling bindViews, which uses requireView, so it must run only after the
     * fragment's view exists.
     */
    override fun createViewModel(binding: ScheduleSubordinateBinding?) : ScheduleDirectSubordinateByManagerVM {
        viewModel = ViewModelProvider(this)[ScheduleInDirectSubordinateByManagerVM::class.java]
        viewModel.setFilterText(arguments?.getString("url_request").toString())
        viewModel.setSelectedDepartment(null)
        viewModel.selectedEmployee = null
        bindViews()
        return viewModel
    }
}
