/*
 * Routes each value from the manager schedule screen's LiveData streams into the fragment,
 * choosing a branch by the kind number given at construction. The fragment creates one instance
 * per stream in observeData. Kind 0 takes the month schedule list and rebuilds the header and
 * totals rows. Kind 1 takes a Date to scroll to, kind 2 takes a Fragment to open, and kind 3 takes
 * the user list. Each branch casts the value to the type it expects, and every call returns Unit.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import ui.adapter.MultiTypeAdapter
import androidx.fragment.app.Fragment
import com.alveno.portal.models.schedule.DataScheduleChildFragment
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter2
import dimens.DimensionUtils
import java.util.Date

/**
 * Implements a one-argument function type so that FunctionObserverAdapter can wrap it, and kind
 * picks the fragment method that receives the value.
 */
class ScheduleDataCallback(
    private val fragment: ScheduleDirectSubordinateByManagerFragment,
    private val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val scheduleList = value as List<MonthSchedule>
                // An empty list leaves the header, the totals and the grid height as they were.
                if (scheduleList.isEmpty()) return Unit
                // Each day column is 45 dp wide, so the row width follows the first month's day
                // count; for example, 30 days gives 1350 dp. Null dates on the first entry
                // throw here.
                val size = scheduleList[0].scheduleDates?.size!! * 45f
                fragment.activity?.let { activity ->
                    fragment.rvScheduleListHeader.layoutParams.apply {
                        width = DimensionUtils.dpToPx(size, activity).toInt()
                    }
                    val adapter = MultiTypeAdapter(5)
                    fragment.rvScheduleListHeader.adapter = adapter
                    scheduleList[0].scheduleDates?.let {
                        adapter.setData(
                            it
                        )
                    }

                    fragment.rvScheduleListTotal.layoutParams.apply {
                        width = DimensionUtils.dpToPx(size, activity).toInt()
                    }
                    val adapterTotal = ScheduleAdapter2(2)
                    fragment.rvScheduleListTotal.adapter = adapterTotal
                    // Holds one counter per day column of the first month, each starting at zero.
                    val countDaysOfMonth: IntArray =
                        IntArray(scheduleList[0].scheduleDates?.size!!) { 0 }
                    // For each employee's month and each day index, counts the entries whose type
                    // id is 3, and null ids are skipped; for example, if two employees have ids 3
                    // and 1 on the first day, countDaysOfMonth[0] ends as 1.
                    scheduleList.forEach { monthSchedule ->
                        for (i in 0 until monthSchedule.scheduleDates!!.size) {
                            val scheduleDateTypeId: Int? =
                                monthSchedule.scheduleDates!![i].scheduleDateTypeId
                            if (scheduleDateTypeId != null) {
                                if (scheduleDateTypeId == 3) {
                                    countDaysOfMonth[i]++
                                }
                            }
                        }
                    }
                    val countDaysOfMonthList = countDaysOfMonth.toList()
                    adapterTotal.setData(countDaysOfMonthList)

                    // Runs after both rows are filled, so the grid is sized against the name list
                    // once the data is in place.
                    fragment.checkHeightScheduleListRecyclerView()
                }
            }
            1 -> {
                val date = value as Date
                fragment.setHorizontalScrollPosition(date)
            }
            2 -> {
                val fragment2 = value as Fragment
                fragment.openChildFragment(fragment2)
            }
            else -> {
                val dataScheduleChildFragment = value as List<DataScheduleChildFragment>
                fragment.setUserList(dataScheduleChildFragment)
            }
        }
        return Unit
    }
}
