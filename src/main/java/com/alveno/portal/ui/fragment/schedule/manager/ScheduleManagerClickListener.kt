package com.alveno.portal.ui.fragment.schedule.manager

import android.view.View
import com.alveno.portal.R
import com.github.dewinjm.monthyearpicker.MonthFormat
import app.ui.schedule.CopyScheduleDialogFragment
import mappers.ClaimMapper
import picker.MonthYearPickerDialog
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
                fragment.apply {
                    val monthFormat = MonthFormat.SHORT
                    val monthYearDialog = MonthYearPickerDialog.newInstance(
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.YEAR),
                            requireContext().getString(R.string.title_select_months), monthFormat)
                    // Mode 0 makes the dialog callback reopen action dialogs for the chosen key.
                    monthYearDialog.callback = ScheduleDialogCallback(this, 0)
                    monthYearDialog.show(requireActivity().supportFragmentManager, "fragmentDialog")
                }
            }
            3 -> {
                fragment.apply {
                    // A blocked schedule cannot be copied; the user only sees an info message.
                    if (viewModel.isBlocked.get()) {
                        showInfoDialog(getString(R.string.error_schedule_reach_by_block))
                    } else {
                        CopyScheduleDialogFragment(this, null, null).show(
                                requireActivity().supportFragmentManager, "fragmentDialog"
                        )
                    }
                }
            }
            else -> {
                fragment.apply {
                    val monthModelSchedule = viewModel.monthSchedule.get()
                    val date = monthModelSchedule?.employee?.entryAllowedDate
                    // Nothing is shown when there is no employee, no date, or the date cannot be
                    // formatted.
                    if (date != null) {
                        val scheduleDateFormat =
                                requireContext().let { ClaimMapper.formatDate(date, it) }
                        if (scheduleDateFormat != null) {
                            showInfoDialog(scheduleDateFormat)
                        }
                    }
                }
            }
        }
    }
}
