/*
 * Schedule adapter with swiping turned off. For each chosen month schedule it builds a colleague
 * schedule fragment and publishes it through a separately assigned view model instead of returning
 * it. The viewModel property must be set before openUserDetail has any effect.
 */
package app.schedule

import app.ads.ui.BundleArgs
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter3
import com.alveno.portal.ui.fragment.schedule.colleagues.ScheduleColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.ScheduleColleaguesViewModel
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDirectSubordinateByManagerViewModel

class UserDetailScheduleItem(scheduleViewModel: ScheduleDirectSubordinateByManagerViewModel?) :
    ScheduleAdapter3<MonthSchedule, ScheduleDirectSubordinateByManagerViewModel?>(scheduleViewModel) {

    // Set from outside; nothing is opened while it is unset
    var viewModel: ScheduleColleaguesViewModel? = null

    override fun isSwipeEnabled(): Boolean {
        return false
    }

    /**
     * With viewModel unset the call returns quietly. A null scheduleDate, employeeId, employee or
     * fullName throws NullPointerException instead.
     */
    override fun openUserDetail(schedule: MonthSchedule) {
        val model = viewModel ?: return
        val url = urlRequest
        val date = schedule.scheduleDate?.time!!
        val employeeId = schedule.employeeId!!
        val userName: String = schedule.employee?.fullName!!
        val fragment = ScheduleColleaguesFragment().apply {
            // Arguments are built with BundleArgs.createBundle, using the same four keys as the
            // other colleague items.
            arguments = BundleArgs.createBundle(
                Pair("url_request", url),
                Pair("calendar_date", date),
                Pair("employee_id_key", employeeId),
                Pair("user_name", userName)
            )
        }
        // The fragment is passed to i on userDetailMutableLiveData, and nothing is returned to the
        // caller.
        model.userDetailMutableLiveData.i(fragment)
    }
}
