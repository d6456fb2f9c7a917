/*
 * Deputy user-list view model that reuses the manager one but builds a ManagerScheduleAdapter
 * around itself.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import com.alveno.portal.ui.adapter.schedule.ManagerScheduleAdapter
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListByManagerVM

class DirectScheduleUserListByDeputyVM(iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo) :
    DirectScheduleUserListByManagerVM(iMonthScheduleByFilterRepo) {

    override fun initAdapter() {
        // Creates the adapter only once, so repeated calls keep the existing one.
        if(adapter == null)
            adapter = ManagerScheduleAdapter(this)
    }

}
