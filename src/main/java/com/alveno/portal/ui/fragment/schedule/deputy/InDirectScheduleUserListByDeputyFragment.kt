/*
 * Deputy list of indirect subordinates for one date; the date, users and URL come in through the
 * constructor rather than through arguments.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.fragment.app.Fragment
import com.alveno.portal.models.push.PushChildDataScheduleWithEmployeeId
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListByManagerFragment
import java.util.ArrayList
import java.util.Date

class InDirectScheduleUserListByDeputyFragment(
    calendarDate: Date?,
    users: ArrayList<PushChildDataScheduleWithEmployeeId>?,
    urlRequest: String
) : InDirectScheduleUserListByManagerFragment(calendarDate, users, urlRequest) {

    /**
     * Replaces MainActivity's managerScheduleTabs with data, clearing first so no earlier entries
     * remain; the host activity must be a MainActivity.
     */
    override fun replaceScheduleList(data: List<PushChildDataScheduleWithEmployeeId>) {
        (activity as MainActivity).managerScheduleTabs.clear()
        (activity as MainActivity).managerScheduleTabs.addAll(data)
    }

    override fun openChildFragment(fragment: Fragment) {

    }

}
