/*
 * Adapter subclass that builds a colleague schedule fragment for one month schedule. It packs the
 * adapter's request URL, the schedule's date, the employee id and the employee name into the
 * fragment's arguments under fixed string keys.
 */
package app.schedule

import androidx.core.os.bundleOf
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3
import com.alveno.portal.ui.fragment.schedule.colleagues.ScheduleColleaguesBaseFragment
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel

class ColleaguesFragmentItem(scheduleViewModel: MonthScheduleUserByManagerViewModel) :
    ScheduleAdapter3(scheduleViewModel) {
    override fun createScheduleFragment(schedule: MonthSchedule): MonthScheduleUserByManagerFragment {
        val url = urlRequest
        // A null scheduleDate, employeeId, employee or fullName throws NullPointerException here,
        // so no fragment is built.
        val date = schedule.scheduleDate?.time!!
        val employeeId = schedule.employeeId!!
        val userName: String = schedule.employee?.fullName!!
        // The fragment is created as ScheduleColleaguesBaseFragment and returned through the
        // MonthScheduleUserByManagerFragment return type.
        return ScheduleColleaguesBaseFragment().apply {
            arguments = bundleOf(
                Pair("url_request", url),
                Pair("calendar_date", date),
                Pair("employee_id_key", employeeId),
                Pair("user_name", userName)
            )
        }
    }
}
