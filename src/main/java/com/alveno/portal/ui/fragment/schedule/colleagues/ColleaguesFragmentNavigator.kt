/*
 * A view model that does not load a schedule itself. When a manager-schedule fragment is selected,
 * it builds a colleagues schedule fragment from that fragment's arguments and publishes it through
 * fragmentMutableLiveData for observers to show. onSelected copies four arguments unchanged:
 * url_request, calendar_date, employee_id_key and user_name.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.core.os.bundleOf
import com.alveno.portal.ui.fragment.schedule.colleagues.data.ColleaguesScheduleRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListChildViewModel
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ColleaguesFragmentNavigator @Inject constructor(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
    val colleaguesScheduleRepo: ColleaguesScheduleRepo
) : DirectScheduleUserListChildViewModel(
    iMonthScheduleByFilterRepo
) {
    val callback = androidx.compose.foundation.gestures.snapping.h_2(this, 17)

    /**
     * Overridden empty so that no schedule load runs through this view model.
     */
    override fun loadSchedule() {
        // do nothing
    }

    override fun onSelected(
        directMonthScheduleUserByManagerFragment: MonthScheduleUserByManagerFragment
    ) {
        // arguments is nullable, so each read can yield null, and a missing string key also yields
        // null. The !! below then throws NullPointerException. getLong returns 0 for a missing
        // calendar_date key, so timestamp is null only when the bundle itself is absent.
        val urlRequest = directMonthScheduleUserByManagerFragment.arguments?.getString("url_request")
        val timestamp = directMonthScheduleUserByManagerFragment.arguments?.getLong("calendar_date")
        val employeeIdKey = directMonthScheduleUserByManagerFragment.arguments?.getString("employee_id_key")
        val userName = directMonthScheduleUserByManagerFragment.arguments?.getString("user_name")
        // Assigning value rather than posting it must happen on the main thread. Each selection
        // publishes a new fragment with its own bundle.
        fragmentMutableLiveData.value = ScheduleColleaguesFragment().apply {
            arguments = bundleOf(
                "url_request" to urlRequest!!,
                "calendar_date" to timestamp!!,
                "employee_id_key" to employeeIdKey!!,
                "user_name" to userName!!
            )
        }
    }
}
