/*
 * Deputy month tab whose pages come from a DeputyPagerAdapter on the child fragment manager. A
 * refresh goes to the adapter's current page, which must be a MonthDeputyFragment, or the cast
 * throws.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import com.alveno.portal.ui.fragment.schedule.manager.ScheduleListFragment
import com.alveno.portal.ui.fragment.schedule.deputy.DeputyPagerAdapter

internal class TabMonthDeputyFragment : ScheduleListFragment() {
    override fun createAdapter() {
        adapter = DeputyPagerAdapter(childFragmentManager)
        loadUrlFromArguments()
    }

    override fun refreshData() {
        ((adapter as DeputyPagerAdapter).currentFragment as MonthDeputyFragment).refreshData()
    }
}
