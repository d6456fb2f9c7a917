/*
 * Reuses the manager's subordinate schedule screen for colleagues and supplies a
 * ColleaguesScheduleViewModel. Child screens and the user list are routed through MainActivity.
 * The chosen department and employee are kept in local fields. Both applyDepartmentAndEmployee and
 * bindViews copy that selection into the view model and call refreshSchedule. When neither is
 * chosen, bindViews only sets the filtering flag. The host activity must be a MainActivity, or the
 * casts throw.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.schedule.binding.ScheduleContentBinding
import com.alveno.portal.R
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDirectSubordinateByManagerFragment

class ScheduleInDirectSubordinateColleaguesFragment : ScheduleDirectSubordinateByManagerFragment() {
    private var department: ScheduleDepartment? = null
    private var employee: Employee? = null

    /**
     * Child screens are not opened here; they go to MainActivity wrapped in a
     * ScheduleChildFragment with false.
     */
    override fun openChildFragment(fragment: Fragment) {
        (activity as MainActivity).notifyManagerSchedule(ScheduleChildFragment(fragment, false))
    }

    /**
     * The activity's pendingItems are cleared first, so the new data replaces the old rather than
     * adding to it.
     */
    override fun setUserList(data: List<*>) {
        (activity as MainActivity).pendingItems.clear()
        (activity as MainActivity).pendingItems.addAll(data)
    }

    /**
     * Kept in fields so that a later bindViews can reapply the same selection.
     */
    override fun applyDepartmentAndEmployee(department: ScheduleDepartment?, employee: Employee?) {
        this.department = department
        this.employee = employee
        with(viewModel as ColleaguesScheduleViewModel) {
            selectedDepartment = this@ScheduleInDirectSubordinateColleaguesFragment.department
            selectedEmployee = this@ScheduleInDirectSubordinateColleaguesFragment.employee

            refreshSchedule()
        }

    }

    /**
     * Scoped to this fragment's ViewModelStore, so repeated calls return the same instance while
     * that store lives.
     */
    override fun createViewModel(): MonthScheduleUserByManagerViewModel {
        return ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
            defaultViewModelCreationExtras)[ColleaguesScheduleViewModel::class.java]
    }

    override fun bindViews() {
        super.bindViews()

        // No selection means no request, only the filtering state.
        if (department == null && employee == null) {
            viewModel.isFiltering.set(true)
        } else {
            with(viewModel as ColleaguesScheduleViewModel) {
                selectedDepartment = this@ScheduleInDirectSubordinateColleaguesFragment.department
                selectedEmployee = this@ScheduleInDirectSubordinateColleaguesFragment.employee

                refreshSchedule()
            }
        }

        // This runs after refreshSchedule, so hasData ends up false whatever was set there, and
        // the subordinate-check buttons and status icon are hidden.
        lateinit var buttonsLayout: FrameLayout
        buttonsLayout = requireView().findViewById(R.id.checkSubordinateLayout)
        buttonsLayout.visibility = View.GONE
        viewModel.hasData.set(false)
        (binding as ScheduleContentBinding).statusIcon.visibility = View.GONE
    }
}
