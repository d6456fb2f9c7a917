/*
 * Colleagues variant of the direct schedule list view model whose list is shown through a
 * UrlScheduleAdapter.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListByManagerVM
import schedule.UrlScheduleAdapter

class DirectScheduleUserListColleaguesVM(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
): DirectScheduleUserListByManagerVM(iMonthScheduleByFilterRepo) {

    override fun initAdapter() {
        // The null check keeps the first adapter, so repeated calls never replace it.
        if(adapter == null){
            adapter = UrlScheduleAdapter(this)
        }
    }
}
