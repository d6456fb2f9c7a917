/*
 * Month grid of colleagues' schedules. It binds a MonthColleaguesVM scoped to this fragment and
 * hands a DirectScheduleUserListColleaguesFragment for a given date to the main activity.
 * createViewModel must run before openChildFragment, because it assigns both viewModel and
 * mainActivity, which openChildFragment reads.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.lifecycle.ViewModelProvider
import app.schedule.binding.GridBinding
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerBase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class MonthColleaguesFragment: InDirectScheduleUserListFragment() {

    override fun createViewModel(binding: GridBinding): ScheduleManagerBase {
        return createViewModel()
    }

    /**
     * ViewModelProvider(this) returns the same instance on repeated calls while this fragment
     * lives. The activity is cast to MainActivity, and that cast throws if the host is any other
     * activity.
     */
    fun createViewModel(): MonthColleaguesVM {
            viewModel = ViewModelProvider(this)[MonthColleaguesVM::class.java]
            applyCalendarDate()
            mainActivity = activity as MainActivity
        return viewModel as MonthColleaguesVM
    }


    /**
     * Does nothing while pendingRequests is empty. Otherwise it passes the possibly null date and
     * the same pending list on to the child. urlRequest!! throws if no url was set.
     */
    override fun openChildFragment(calendar: Date?) {
        if ((viewModel as ScheduleManagerBase).pendingRequests.isNotEmpty()) {
            mainActivity.notifyManagerSchedule(
                ScheduleChildFragment(
                    DirectScheduleUserListColleaguesFragment(
                        calendar,
                        (viewModel as ScheduleManagerBase).pendingRequests,
                        urlRequest!!
                    ),
                    false
                )
            )
        }
    }
}
