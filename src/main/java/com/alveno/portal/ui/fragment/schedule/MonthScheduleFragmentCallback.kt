/*
 * Applies either a loaded month schedule or the user info to the month schedule fragment and its
 * view model, depending on invokeType, which is fixed at construction. Type 0 stores the schedule,
 * sets the task and filter flags from its task and status, and sets the battery flag and the
 * fragment's date. Any other type stores the user info and sets the enabled flag. Both return
 * Unit.
 */
package com.alveno.portal.ui.fragment.schedule

import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.UserInfo

class MonthScheduleFragmentCallback(myFragment: MonthScheduleFragment, val invokeType: Int) : (Any?) -> Any? {
    val monthScheduleFragment: MonthScheduleFragment = myFragment

    override fun invoke(arg0: Any?): Any? {
        return when (invokeType) {
            0 -> {
                // The argument must be a MonthSchedule here, otherwise the cast throws
                // ClassCastException.
                val monthSchedule = arg0 as MonthSchedule
                monthScheduleFragment.monthSchedule = monthSchedule
                val scheduleTask = monthSchedule.scheduleTask
                if (scheduleTask != null) {
                    monthScheduleFragment.monthScheduleVM.isTaskVisible.set(true)
                    monthScheduleFragment.monthScheduleVM.isFilterEnabled.set(false)
                } else {
                    monthScheduleFragment.monthScheduleVM.isTaskVisible.set(false)
                    val scheduleStatus = monthSchedule.scheduleStatus
                    if (scheduleStatus != null) {
                        val id = scheduleStatus.id
                        if (id != null) {
                            // Statuses other than these leave isFilterEnabled as it was; 2 and 999
                            // only reset the fragment's loading flags.
                            when (id) {
                                1L -> {
                                    monthScheduleFragment.monthScheduleVM.isFilterEnabled.set(true)
                                    monthScheduleFragment.monthScheduleVM.isTaskVisible.set(false)
                                }
                                2L -> {
                                    monthScheduleFragment.resetLoadingFlags()
                                }
                                3L -> {
                                    monthScheduleFragment.monthScheduleVM.isFilterEnabled.set(false)
                                }
                                999L -> {
                                    monthScheduleFragment.resetLoadingFlags()
                                }
                            }
                        }
                    }
                }
                val employee = monthSchedule.employee
                val showBattery = employee?.isBatteryShow ?: false
                monthScheduleFragment.monthScheduleVM.batteryVisible.set(showBattery)
                // The date is cleared when the battery is hidden, so the validity message button
                // in MonthScheduleClickListener then does nothing.
                monthScheduleFragment.date = if (showBattery) monthSchedule.employee?.entryAllowedDate else null
                Unit
            }
            else -> {
                val userInfo = arg0 as UserInfo
                monthScheduleFragment.monthScheduleVM.userInfo.set(userInfo)
                val isVisible = userInfo.isManager
                // Managers get isEnabled false and everyone else gets true.
                if (isVisible) {
                    monthScheduleFragment.monthScheduleVM.isEnabled.set(false)
                } else {
                    monthScheduleFragment.monthScheduleVM.isEnabled.set(true)
                }
                Unit
            }
        }
    }
}
