/*
 * Handles clicks for several buttons of the month schedule screen, choosing the action from
 * btnType, which is fixed at construction. Types 1 to 5 reset the filter, open one of three
 * confirm dialogs or show the validity message. Any other type opens the copy-schedule dialog only
 * when the fragment's current schedule allows it, and otherwise shows the required-data message.
 */
package com.alveno.portal.ui.fragment.schedule

import android.os.Bundle
import android.view.View
import com.alveno.portal.R
import com.alveno.portal.ui.activity.MainActivity
import com.microsoft.identity.client.PublicClientApplication
import app.ui.schedule.CopyScheduleDialogFragment

class MonthScheduleClickListener(myFragment: MonthScheduleFragment, val btnType: Int) : View.OnClickListener {
    val monthScheduleFragment: MonthScheduleFragment = myFragment

    override fun onClick(v: View?) {
        when (btnType) {
            // Type 0 does nothing.
            0 -> {
            }
            1 -> {
                monthScheduleFragment.resetFilterState()
            }
            2 -> {
                monthScheduleFragment.showConfirmDialog("createOrderDialogKey")
            }
            3 -> {
                monthScheduleFragment.showConfirmDialog("saveOrderDialogKey")
            }
            4 -> {
                monthScheduleFragment.showConfirmDialog("revokeOrderDialogKey")
            }
            5 -> {
                // The fragment's date is set only while the battery indicator is shown, so
                // otherwise this click has no effect.
                monthScheduleFragment.date?.let { entryAllowedDate ->
                    val c = monthScheduleFragment.requireContext()
                    val mess = ValidityTextFormatter.formatValidity(entryAllowedDate, c)
                    monthScheduleFragment.showFragmentDialog(mess)
                }

            }
            else -> {
                // A missing schedule, or one without an id, cannot be copied, so the required-data
                // message is shown instead.
                val monthSchedule = monthScheduleFragment.monthSchedule
                if (monthSchedule == null) {
                    val messagePlaceholder = monthScheduleFragment.getString(R.string.fill_required_data)
                    monthScheduleFragment.showFragmentDialog(messagePlaceholder)
                    return
                } else if (monthSchedule.id == null) {
                    val messagePlaceholder = monthScheduleFragment.getString(R.string.fill_required_data)
                    monthScheduleFragment.showFragmentDialog(messagePlaceholder)
                    return
                }
                // Managers may copy any schedule that has an id, whatever its status or task.
                val userInfo = monthScheduleFragment.monthScheduleVM.userInfo.get()
                if ((userInfo != null) && userInfo.isManager) {
                    CopyScheduleDialogFragment(monthScheduleFragment, null, null).show(monthScheduleFragment.requireActivity().supportFragmentManager, "fragmentDialog")
                    return
                }
                // Copying is only offered when the status is neither 2 nor 3 and no task exists yet
                var id = monthSchedule.scheduleStatus?.id
                // For example, a null status gives a null id, which passes both checks, so only an
                // existing task blocks copying.
                if (id != 2L) {
                    id = monthSchedule.scheduleStatus?.id
                    if (id != 3L) {
                        val showFragmentDialog = monthSchedule.isScheduleTaskExist()
                        if (!showFragmentDialog) {
                            CopyScheduleDialogFragment(monthScheduleFragment, null, null).show(monthScheduleFragment.requireActivity().supportFragmentManager, "fragmentDialog")
                            return
                        }
                    }
                }
                val messagePlaceholder = monthScheduleFragment.getString(R.string.fill_required_data)
                monthScheduleFragment.showFragmentDialog(messagePlaceholder)
            }
        }
    }
}
