/*
 * Builds a colleague schedule fragment for one ItemUser. The adapter's request URL and the user's
 * date, employee id and name go into the fragment's arguments under fixed string keys.
 */
package app.schedule

import androidx.core.os.bundleOf
import com.alveno.portal.models.schedule.ItemUser
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3
import com.alveno.portal.ui.fragment.schedule.colleagues.ScheduleColleaguesBaseFragment
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment

class UserColleaguesScheduleItem(
    urlRequest: String, listener: DirectScheduleUserListViewModel
) : ScheduleAdapter3(urlRequest, listener) {
    override fun createUserFragment(data: ItemUser): MonthScheduleUserByManagerFragment {
        // Values are read from data without null forcing, so their nullability follows ItemUser's
        // declared types.
        val date = data.date.time
        val employeeId = data.employeeId
        val name = data.name
        val url = urlRequest
        // The fragment is created as ScheduleColleaguesBaseFragment and returned through the
        // MonthScheduleUserByManagerFragment return type.
        return ScheduleColleaguesBaseFragment().apply {
            arguments = bundleOf(
                Pair("url_request", url),
                Pair("calendar_date", date),
                Pair("employee_id_key", employeeId),
                Pair("user_name", name)
            )
        }
    }
}
