package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.lifecycle.ViewModelProvider
import bindings.ScheduleBinding
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListFragment
import com.alveno.portal.ui.fragment.schedule.manager.MonthManagerVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * Colleagues variant of the indirect user list; it stores its view model, context wrapper and host
 * activity in the inherited fields.
 */
@AndroidEntryPoint
class MonthColleaguesFragment: InDirectScheduleUserListFragment() {

    override fun createViewModel(binding: ScheduleBinding): MonthManagerVM {
        return createViewModel()
    }

    fun createViewModel(): MonthColleaguesVM {
            // The view model must be set before initContextWrapper and the host activity lookup,
            // and the override returns it cast to MonthColleaguesVM.
            viewModel = ViewModelProvider(this)[MonthColleaguesVM::class.java]
            initContextWrapper()
            mainActivity = activity as MainActivity?
        return viewModel as MonthColleaguesVM
    }

    override fun setForegroundState(isLoading: Boolean) {
        // mainActivity is set in createViewModel, so this works only after the view model was
        // created.
        mainActivity.foregroundState.value = isLoading
    }

    override fun setActivityList(data: MutableList<Employee>?) {
        // Replaces the shared pending list with the new data; null data throws on !!.
        mainActivity.pendingItems.clear()
        mainActivity.pendingItems.addAll(data!!.toList())
    }


    override fun openChildFragment(calendar: Date?) {
        // Does nothing while the month schedule list is empty, so no child is opened without data.
        if ((viewModel as MonthManagerVM).monthScheduleList.isNotEmpty()) {
            mainActivity.notifyManagerSchedule(
                ScheduleChildFragment(
                    DirectScheduleUserListColleaguesFragment(
                        calendar,
                        (viewModel as MonthManagerVM).monthScheduleList,
                        urlRequest
                    ),
                    false
                )
            )
        }
    }
}
