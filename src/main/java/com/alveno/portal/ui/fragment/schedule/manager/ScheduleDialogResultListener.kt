/*
 * Handles a dialog result key for a MonthScheduleUserByManagerFragment. Mode 0 passes every key to
 * showActionDialog. Any other mode reacts only to the schedule-save warning key, showing its
 * string as an info dialog, and ignores all other keys.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import com.alveno.portal.R

class ScheduleDialogResultListener(
        private val fragment: MonthScheduleUserByManagerFragment, private val mode: Int
) : (String) -> Unit {

    override fun invoke(key: String) {
        when (mode) {
            0 -> fragment.showActionDialog(key)
            else -> {
                fragment.apply {
                    if (key == "warning_schedule_save") {
                        showInfoDialog(
                                getString(
                                        R.string.warning_schedule_save
                                )
                        )
                    }
                }
            }
        }
    }
}
