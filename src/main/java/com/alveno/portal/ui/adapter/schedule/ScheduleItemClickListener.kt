/*
 * Handles a tap on a schedule day by toggling a pending change on that day. It ignores days of
 * type 5, and rejects past days with a toast. Otherwise it either clears an existing change or
 * stores a copy of the day whose type id is swapped (1 or 4 becomes 3, and 3 becomes 1). Last, it
 * asks the adapter to redraw that position.
 */
package com.alveno.portal.ui.adapter.schedule

import android.content.Context
import android.view.View
import android.widget.Toast
import com.alveno.portal.R
import com.alveno.portal.models.schedule.ScheduleDate
import com.alveno.portal.models.schedule.UserSchedule
import com.alveno.portal.utils.DateFormats
import ui.adapter.MultiTypeAdapter
import java.util.Calendar

class ScheduleItemClickListener(

    private val userSchedule: UserSchedule,
    private val presenter: MultiTypeAdapter,
    holder: FrameHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Type 5 days return with no message and no redraw.
        if (userSchedule.scheduleDate.scheduleDateTypeId == 5)
            return

        val scheduleDate = userSchedule.scheduleDate.date
        val now = Calendar.getInstance().time

        // Days before today cannot be changed
        if (DateFormats.dateFormat.format(now) != DateFormats.dateFormat.format(scheduleDate) &&
            !Calendar.getInstance().time.before(scheduleDate)
        ) {
            // presenter.payload must be a Context for the toast.
            Toast.makeText(presenter.payload as Context, R.string.error_change_past, Toast.LENGTH_SHORT).show()
            return
        }

        val valueSource = userSchedule.scheduleDate

        if (valueSource.changeScheduleDate != null) {
            valueSource.changeScheduleDate = null
        } else {

            // The copy leaves out changeScheduleDate and starts with the source's type id.
            val value = ScheduleDate(
                valueSource.date,
                valueSource.numberOfWeek,
                valueSource.dayOfWeek,
                valueSource.scheduleDateTypeId,
                valueSource.scheduleDateType,
                valueSource.isCalendarHoliday
            )

            // A null type stores no change, but the row is still redrawn. Types other than 1, 3
            // and 4 are stored with their type id unchanged.
            if (valueSource.scheduleDateTypeId != null) {
                if (valueSource.scheduleDateTypeId == 1 || valueSource.scheduleDateTypeId == 4) {
                    value.scheduleDateTypeId = 3
                } else if (valueSource.scheduleDateTypeId == 3) {
                    value.scheduleDateTypeId = 1
                }

                valueSource.changeScheduleDate = value
            }
        }

        presenter.notifyItemChanged(position)
    }
}
