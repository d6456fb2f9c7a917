/*
 * Handles a click on the manager's month schedule screen according to the actionId fixed at
 * construction. Ids 1 and 2 open action dialogs by key, and 0 opens a month-year picker. Id 3 does
 * nothing, and every other id shows the employee's entry-allowed date.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import android.view.View
import com.alveno.portal.R
import com.github.dewinjm.monthyearpicker.MonthFormat
import com.alveno.portal.ui.fragment.schedule.ValidityTextFormatter
import Y7.b_2 as MonthYearPickerDialog
import java.util.Calendar

class ScheduleManagerClickListener(
        private val fragment: MonthScheduleUserByManagerFragment, private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            1 -> fragment.showActionDialog("acceptOrderByManagerDialogKey")
            2 -> fragment.showActionDialog("revokeOrderBtManagerDialogKey")
            0 -> {
                fragment.apply {
                    val monthFormat = MonthFormat.SHORT
                    val monthYearDialog = MonthYearPickerDialog.p(
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.YEAR),
                            requireContext().getString(R.string.title_select_months), monthFormat)
                    // Tag 0: ScheduleDialogCallback loads the picked month on this employee's month.
                    monthYearDialog.q = ScheduleDialogCallback(this, 0)
                    // The picker is shown through the activity's supportFragmentManager under the
                    // tag fragmentDialog, not through this fragment's child manager.
                    monthYearDialog.show(requireActivity().supportFragmentManager, "fragmentDialog")
                }
            }
            // Clicks with id 3 are consumed with no effect.
            3 -> {
            }
            else -> {
                fragment.apply {
                    // Nothing is shown if the month schedule, its employee, the date or the
                    // formatted text is null, so each of these steps is null-checked.
                    val monthModelSchedule = monthScheduleUserByManagerVM.monthSchedule.get()
                    val date = monthModelSchedule?.employee?.entryAllowedDate
                    if (date != null) {
                        val scheduleDateFormat =
                                requireContext().let { ValidityTextFormatter.formatValidity(date, it) }
                        if (scheduleDateFormat != null) {
                            showInfoDialog(scheduleDateFormat)
                        }
                    }
                }
            }
        }
    }
}
