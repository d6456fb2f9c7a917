/*
 * Colleagues tab on top of ScheduleListFragment that installs a ColleaguesPagerAdapter, reads its
 * URL from the arguments and forwards refresh to the pager's current page.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import com.alveno.portal.ui.fragment.schedule.manager.ScheduleListFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesPagerAdapter

class ColleaguesTabFragment : ScheduleListFragment() {
    override fun createAdapter() {
        adapter = ColleaguesPagerAdapter(childFragmentManager)
        loadUrlFromArguments()
    }

    override fun refreshData() {
        // The cast throws unless the current page is a MonthColleaguesFragment.
        val f = (adapter as ColleaguesPagerAdapter).currentFragment
        (f as MonthColleaguesFragment).refreshData()
    }
}
