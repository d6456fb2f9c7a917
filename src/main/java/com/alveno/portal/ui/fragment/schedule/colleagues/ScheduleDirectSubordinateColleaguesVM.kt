/*
 * Reuses the manager schedule view model and its three repositories, changing only which adapters
 * are created for the list and the grid.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import schedule.ColleaguesScheduleAdapter
import adapter.DirectMonthScheduleAdapter
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleApproveAllRepo
import com.alveno.portal.ui.fragment.schedule.data.MonthScheduleByFilterRepo
import com.alveno.portal.ui.fragment.schedule.data.ScheduleAcceptRejectRepo
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleDirectSubordinateByManagerVM

class ScheduleDirectSubordinateColleaguesVM(
    iMonthScheduleByFilterRepo: MonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo: ScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo: MonthScheduleApproveAllRepo
): ScheduleDirectSubordinateByManagerVM(
    iMonthScheduleByFilterRepo,
    iScheduleAcceptRejectRepo,
    iMonthScheduleApproveAllRepo
) {

    override fun initScheduleAdapter() {
        // Created only when absent, so repeated init calls keep the existing adapter and its
        // contents for the view model's lifetime.
        if (scheduleAdapter == null) {
            scheduleAdapter = ColleaguesScheduleAdapter()
        }
    }

    override fun initScheduleGridAdapter() {
        if (scheduleGridAdapter == null) {
            // Passes this view model to the grid adapter.
            scheduleGridAdapter = DirectMonthScheduleAdapter(this)
        }
    }

}
