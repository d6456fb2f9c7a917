/*
 * Runs the manager's indirect-subordinate schedule list for a deputy. Chosen child fragments are
 * routed to MainActivity.notifyColleagueSchedule. The loaded users are published into the
 * activity's shared managerItems.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.fragment.app.Fragment
import com.alveno.portal.models.schedule.DataScheduleChildFragment
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleInDirectSubordinateByManagerFragment

class ScheduleDirectSubordinateFragment : ScheduleInDirectSubordinateByManagerFragment() {
    override fun openChildFragment(fragment: Fragment) {
        (activity as MainActivity).notifyColleagueSchedule(
            ScheduleChildFragment(
                fragment,
                false,
            ),
        )
    }

    /**
     * Clearing first means managerItems holds only the latest load, null entries included, and
     * never piles up duplicates across reloads.
     */
    override fun setUserList(list: List<DataScheduleChildFragment?>) {
        (activity as MainActivity).managerItems.clear()
        (activity as MainActivity).managerItems.addAll(list)
    }
}
