/*
 * A subclass of ScheduleAdapter3 that is built through its user-list constructor, so it binds
 * ItemUser rows. It only changes which fragment is created for a tapped user: a
 * DeputyDayListFragment that gets the same four arguments the base adapter passes.
 */
package com.alveno.portal.ui.adapter.schedule

import androidx.core.os.bundleOf
import com.alveno.portal.models.schedule.ItemUser
import com.alveno.portal.ui.fragment.schedule.deputy.DeputyDayListFragment
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment

class ManagerScheduleUserItem(
    connectionId: String,
    listener: DirectScheduleUserListViewModel
) : ScheduleAdapter3(connectionId, listener) {

    override fun createUserFragment(schedule: ItemUser): MonthScheduleUserByManagerFragment =
        DeputyDayListFragment().apply {
            // urlRequest holds the connectionId given to this class's constructor.
            arguments = bundleOf(
                "url_request" to urlRequest,
                "calendar_date" to schedule.date.time,
                "employee_id_key" to schedule.employeeId,
                "user_name" to schedule.name
            )
        }
}
