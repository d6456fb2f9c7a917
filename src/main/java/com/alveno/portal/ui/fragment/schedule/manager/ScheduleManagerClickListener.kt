package com.alveno.portal.ui.fragment.schedule.manager

import android.view.View
import com.alveno.portal.R
import java.util.Calendar

class ScheduleManagerClickListener(
        private val fragment: MonthScheduleUserByManagerFragment, private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Action ids: 1 accepts, 2 revokes, 0 picks a month, 3 copies the schedule, any other
        // shows the entry allowed date.
        when (actionId) {
            1 -> fragment.showActionDialog("acceptOrderByManagerDialogKey")
            2 -> fragment.showActionDialog("revokeOrderBtManagerDialogKey")
            0 -> {
            }
            3 -> {
            }
            else -> {
            }
        }
    }
}
