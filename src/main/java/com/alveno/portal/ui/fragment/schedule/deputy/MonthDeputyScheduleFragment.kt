/*
 * Deputy month calendar that sends its state to MainActivity rather than to its own views:
 * approve-all availability goes to streamLive, loading to homeLive and the month's schedules to
 * managerScheduleTabs. Picking a date opens the deputy direct-subordinate list through
 * postDeputySchedule. createViewModel must run first because it sets mainActivity, which every
 * other override uses.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.lifecycle.ViewModelProvider
import app.resources.AppLog
import app.ui.binding.MonthScheduleBinding
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.models.schedule.ScheduleWithEmployeeId
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerFragment2
import com.alveno.portal.ui.fragment.schedule.manager.MonthManagerVM
import java.util.Date

class MonthDeputyScheduleFragment : DirectMonthScheduleUserByManagerFragment2() {

    override fun createViewModel(binding: MonthScheduleBinding?): MonthDeputyVM {
        viewModel = ViewModelProvider(this).get(MonthDeputyVM::class.java)
        loadArguments()
        // Set after loadArguments; the later overrides read it without a null check.
        mainActivity = activity as MainActivity?
        return viewModel as MonthDeputyVM
    }

    override fun updateApproveAllEnabled(value: Boolean) {
        mainActivity.streamLive.value = value
    }

    override fun showLoading(value: Boolean) {
        AppLog.log("setBtnSaveEnable Deputy = $value")
        mainActivity.homeLive.value = value
    }

    /**
     * list must be non-null, since !! throws otherwise, and toList copies it before it replaces
     * the tab contents.
     */
    override fun updateMonthList(list: List<ScheduleWithEmployeeId>?) {
        mainActivity.managerScheduleTabs.clear()
        mainActivity.managerScheduleTabs.addAll(list!!.toList())
    }

    override fun openDirectScheduleUserList(date: Date?) {
        AppLog.log("initScheduleListFragment")

        // When no schedules are loaded for the month nothing opens; otherwise the list fragment
        // gets the date, the whole monthScheduleList and urlRequest.
        if((viewModel as MonthManagerVM).monthScheduleList.isNotEmpty()) {
            AppLog.log("go dalshe")
            val showFragment = DirectScheduleUserListByDeputyFragment(
                date,
                (viewModel as MonthManagerVM).monthScheduleList,
                urlRequest
            )

            mainActivity.postDeputySchedule(ScheduleChildFragment(showFragment, false))
        }
    }
}
