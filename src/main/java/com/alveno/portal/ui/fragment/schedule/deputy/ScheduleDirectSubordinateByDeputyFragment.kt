/*
 * Runs the manager's direct-subordinate schedule list for a deputy. Chosen child fragments are
 * handed to MainActivity.notifyColleagueSchedule rather than this fragment's own stack. Each
 * loaded user list replaces the activity's shared managerItems. Data comes from a DeputySchedule
 * view model.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alveno.portal.models.schedule.DataScheduleChildFragment
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDirectSubordinateByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel

class ScheduleDirectSubordinateByDeputyFragment : ScheduleDirectSubordinateByManagerFragment() {
    override fun openChildFragment(fragment: Fragment) {
        (activity as MainActivity).notifyColleagueSchedule(
            ScheduleChildFragment(
                fragment,
                false,
            ),
        )
    }

    override fun setUserList(list: List<DataScheduleChildFragment?>) {
        (activity as MainActivity).managerItems.clear()
        (activity as MainActivity).managerItems.addAll(list)
    }

    override fun getVM(): MonthScheduleUserByManagerViewModel {
        // viewModels() scopes the model to this fragment, so it survives configuration changes;
        // reading vm creates it on first use.
        val vm: DeputySchedule by viewModels()
        return vm
    }
}
