/*
 * Tab host for colleagues' month schedules built on the manager tab screen. The url stored by
 * newInstance is read by loadUrlFromArguments once the tab adapter exists.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.core.os.bundleOf
import com.alveno.portal.ui.fragment.schedule.manager.ManagerMonthScheduleFragment2

class ColleaguesMonthTabFragment : ManagerMonthScheduleFragment2() {

    companion object Factory {

        fun newInstance(urlRequest: String) = ColleaguesMonthTabFragment().apply {
            arguments = bundleOf(
                "url_request" to urlRequest,
            )
        }
    }

    override fun createAdapter() {
        adapter = TabMonthColleaguesAdapter(childFragmentManager)
        loadUrlFromArguments()
    }

    override fun resumeCurrentPage() {
        super.resumeCurrentPage()
    }

    /**
     * Reloads the schedules of the fragment of the currently shown tab only.
     */
    override fun refreshData() {
        (adapter as TabMonthColleaguesAdapter)
            .getCurrentFragment()
            .reloadSchedules()
    }
}
