/*
 * Shows a colleague's direct-subordinate schedule through the ColleaguesSchedule view model. Each
 * received user list is copied into MainActivity.managerItems, and opened child fragments go to
 * the activity wrapped with false. bindViews runs the base binding first, then hides the action
 * buttons and status icon and sets hasData to false.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.schedule.binding.ScheduleContentBinding
import com.alveno.portal.R
import com.alveno.portal.models.schedule.DataScheduleChildFragment
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleDirectSubordinateColleaguesFragment : ColleaguesHiltBaseFragment() {

    private lateinit var buttonsLayout: FrameLayout

    /**
     * Clearing before adding leaves managerItems holding only the latest list. Null entries are
     * copied along with the rest.
     */
    override fun setUserList(data: List<DataScheduleChildFragment?>) {
        (activity as MainActivity).managerItems.clear()
        (activity as MainActivity).managerItems.addAll(data)
    }

    override fun getVM(): MonthScheduleUserByManagerViewModel {
        val scheduleVM: ColleaguesSchedule by viewModels()
        return scheduleVM
    }

    override fun openChildFragment(fragment: Fragment) {
        (activity as MainActivity).notifyManagerSchedule(ScheduleChildFragment(fragment, false))
    }

    override fun bindViews() {
        super.bindViews()
        // requireView throws if the view is not created yet. The !! throws if the layout has no
        // btnActionLayout.
        buttonsLayout = requireView().findViewById(R.id.btnActionLayout)!!
        buttonsLayout.visibility = View.GONE
        scheduleDirectSubordinateByManagerVM.hasData.set(false)
        (binding as ScheduleContentBinding).statusIcon.visibility = View.GONE
    }

}
