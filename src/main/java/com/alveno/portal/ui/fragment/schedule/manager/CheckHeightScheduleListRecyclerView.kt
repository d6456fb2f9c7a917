/*
 * Suspends for 300 ms, then caps the schedule list's height if it is taller than the main info
 * layout minus the total row, the header row and a 5 dp padding.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import kotlinx.coroutines.delay
import utils.DimensionUtils

// Limits the schedule list height so it fits between the header and the total row
internal suspend fun ScheduleDirectSubordinateByManagerFragment.checkHeightScheduleListRecyclerView() {
        delay(300)
        val padding = getContext()?.let { DimensionUtils.dpToPx(5f, it).toInt() }
        val listRecyclerViewHeight = rvScheduleList.height

        val frameLayoutHeight = mainInfoLayout.height
        val listRecyclerViewTotalHeight = rvScheduleListTotal.height
        val listRecyclerViewHeaderHeight = rvScheduleListHeader.height
        val maxHeight = frameLayoutHeight - listRecyclerViewTotalHeight -
                listRecyclerViewHeaderHeight - padding!!

        if (listRecyclerViewHeight > maxHeight) {
            val params = rvScheduleList.layoutParams
            // The new height is 10 px below the limit. For example, a 1000 px layout, a 100 px
            // total row, an 80 px header and 10 px of padding give a limit of 810, so a 900 px
            // list is set to 800.
            params.height = maxHeight - 10
            rvScheduleList.layoutParams = params
        }
}
