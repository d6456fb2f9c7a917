/*
 * Opens a dialog for a click on the manager's schedule screen, picking the dialog by the mode
 * fixed when the listener is built. Mode 0 shows a month-and-year picker, and mode 1 shows a
 * message with Cancel and OK buttons. Any other mode opens the copy-plan dialog, or shows a
 * warning when no active schedule exists. Every dialog is given the fragment and is shown through
 * the activity's fragment manager under the same tag.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alveno.portal.R
import com.github.dewinjm.monthyearpicker.MonthFormat
import app.dialog.MessageDialogFragment
import monthpicker.MonthYearPickerDialog
import app.ui.schedule.CopyScheduleDialogFragment
import schedulefilter.filterActiveSchedules
import java.util.Calendar

/**
 * The mode is read on every click, so one fragment can attach several listeners that differ only
 * in mode.
 */
class ScheduleClickListener(private val fragment: ScheduleDirectSubordinateByManagerFragment, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // The picker opens on the fragment's calendar; Calendar.MONTH is zero-based (January
            // is 0) and is passed unchanged.
            0 -> MonthYearPickerDialog.newInstance(
                fragment.calendar.get(Calendar.MONTH),
                fragment.calendar.get(Calendar.YEAR),
                fragment.requireContext().getString(R.string.month_and_year_screen_title),
                MonthFormat.SHORT
            ).apply {
                // The picked month and year go to this callback, which is built with the fragment
                // and mode 2.
                callback = ScheduleDialogCallback(fragment, 2)
            }.show(fragment.requireActivity().supportFragmentManager, "fragmentDialog")
            1 -> {
                AlertDialog.Builder(fragment.activity).apply {
                    setView(TextView(fragment.context).apply {
                        setPadding(5, 15, 5, 0)
                        textSize = 16f
                        text = fragment.getString(R.string.need_to_sign_manager_plan)
                        gravity = Gravity.CENTER_HORIZONTAL
                    })

                    // Cancel has no listener, so it only closes the dialog; only OK reaches
                    // ConfirmDialogListener.
                    setNegativeButton(R.string.cancel, null)
                    setPositiveButton(R.string.ok, ConfirmDialogListener(fragment))
                    create()
                    show()
                }
            }
            else -> {
                // Only ids kept by filterActiveSchedules are offered for copying, and an empty
                // result changes which dialog opens.
                val activeScheduleIds =
                    filterActiveSchedules(fragment.viewModel.subordinateEmployeeScheduleList)
                if (activeScheduleIds.isEmpty()) {
                    // With no active schedule there is nothing to copy, so a warning is shown
                    // instead of the copy dialog.
                    MessageDialogFragment(
                        fragment.getString(R.string.copy_plan_dialog_warning),
                        fragment.requireContext(),
                        1
                    )
                        .show(fragment.requireActivity().supportFragmentManager, "fragmentDialog")
                } else {
                    // No manager id is passed here; the dialog gets the fragment and the active
                    // ids found above.
                    CopyScheduleDialogFragment(
                        managerEmployeeId = null,
                        fragment = fragment,
                        scheduleIds = activeScheduleIds
                    )
                        .show(fragment.requireActivity().supportFragmentManager, "fragmentDialog")
                }
            }
        }
    }
}
