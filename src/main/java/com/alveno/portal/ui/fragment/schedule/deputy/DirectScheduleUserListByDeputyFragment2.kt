/*
 * Deputy list screen built on the manager indirect-subordinate fragment. Child fragments it opens
 * go to MainActivity's postDeputySchedule wrapped in a ScheduleChildFragment with false, and each
 * update replaces managerScheduleTabs.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alveno.portal.models.push.PushChildDataScheduleWithEmployeeId
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleInDirectSubordinateByManagerFragment

class DirectScheduleUserListByDeputyFragment2 :
    ScheduleInDirectSubordinateByManagerFragment() {

    override fun showChildFragment(fragment: Fragment) {
        (activity as MainActivity).postDeputySchedule(ScheduleChildFragment(fragment, false))
    }

    /**
     * Clearing before addAll keeps only the latest data in the shared tabs collection.
     */
    override fun updateList(data: List<PushChildDataScheduleWithEmployeeId>) {
        (activity as MainActivity).managerScheduleTabs.clear()
        (activity as MainActivity).managerScheduleTabs.addAll(data)
    }

    companion object {

        /**
         * Stores the URL under url_request, the only argument this screen takes.
         */
        fun newInstance(
            urlRequest: String
        ) = DirectScheduleUserListByDeputyFragment2().apply {
            arguments = bundleOf(
                "url_request" to urlRequest
            )
        }
    }
}
