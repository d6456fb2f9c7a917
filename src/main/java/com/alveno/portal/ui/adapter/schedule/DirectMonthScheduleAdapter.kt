/*
 * Shows one row per employee's month schedule and opens that employee's schedule screen when a row
 * is tapped. setSchedules replaces the rows, and updateUrlRequest stores the request string that a
 * tap passes on. Each row binds through bindSchedule, which sets the click listener and fills the
 * view holder. A tap builds a fragment from the row's schedule and hands it to the listener's
 * inject. The open members let subclasses change the battery icon, the binding and what a tap
 * does.
 */
package com.alveno.portal.ui.adapter.schedule

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerEntryPoint
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerFragment

open class DirectMonthScheduleAdapter(
    private val monthScheduleUserByManagerListener: DirectMonthScheduleUserByManagerEntryPoint
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val monthSchedules = ArrayList<MonthSchedule>()

    /**
     * Read when a row is tapped, not when it is bound, so updateUrlRequest affects later taps
     * without a rebind.
     */
    var urlRequest = ""
        private set

    /**
     * When this returns false the battery icon's visibility is never touched.
     */
    open fun showBattery() = true

    override fun getItemCount(): Int {
        return monthSchedules.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthScheduleViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_month_schedule, parent, false)
        return MonthScheduleViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindSchedule(holder as MonthScheduleViewHolder, position)
    }

    open fun bindSchedule(holder: MonthScheduleViewHolder, position: Int) {
        val schedule = monthSchedules[position]
        bindClickListener(holder, schedule)
        holder.bind(schedule, showBattery())
    }

    open fun bindClickListener(holder: MonthScheduleViewHolder, schedule: MonthSchedule) {
        holder.itemView.setOnClickListener { notifyScheduleSelected(schedule) }
    }

    class MonthScheduleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val nameView: TextView? = itemView.findViewById(R.id.tv_employee)
        private val defaultIcon: ImageView? = itemView.findViewById(R.id.iv_status)
        private val taskIcon: ImageView? = itemView.findViewById(R.id.iv_work)
        private val status2Icon: ImageView? =
            itemView.findViewById(R.id.iv_sick)
        private val status3Icon: ImageView? =
            itemView.findViewById(R.id.iv_vacation)
        private val batteryIcon: ImageView? = itemView.findViewById(R.id.iv_battery_shift)

        fun bind(schedule: MonthSchedule, showBattery: Boolean) {
            nameView?.text = schedule.employee?.fullName
            // Fixes the row at 45dp plus 1 px, e.g. 135 + 1 = 136 px at 480 dpi.
            val height = itemView.context.run { 45f.dpToPx(this) }.toInt()
            itemView.layoutParams.height = height + 1
            val nameSpannable = SpannableString(schedule.employee?.fullName.orEmpty())
            nameSpannable.setSpan(UnderlineSpan(), 0, nameSpannable.length, 0)
            nameView?.text = nameSpannable

            // Status id 3 wins over 2, and both win over a task. With neither status, the task
            // icon shows if scheduleTask is set, otherwise the default icon, so exactly one of the
            // four is visible.
            if (schedule.scheduleStatus?.id == 3L) {
                defaultIcon?.visibility = View.GONE
                taskIcon?.visibility = View.GONE
                status2Icon?.visibility = View.GONE
                status3Icon?.visibility = View.VISIBLE
            } else if (schedule.scheduleStatus?.id == 2L) {
                defaultIcon?.visibility = View.GONE
                taskIcon?.visibility = View.GONE
                status2Icon?.visibility = View.VISIBLE
                status3Icon?.visibility = View.GONE
            } else if (schedule.scheduleTask == null) {
                defaultIcon?.visibility = View.VISIBLE
                taskIcon?.visibility = View.GONE
                status2Icon?.visibility = View.GONE
                status3Icon?.visibility = View.GONE
            } else {
                defaultIcon?.visibility = View.GONE
                taskIcon?.visibility = View.VISIBLE
                status2Icon?.visibility = View.GONE
                status3Icon?.visibility = View.GONE
            }

            // The battery icon is updated only in this branch, so with showBattery false it keeps
            // whatever state the recycled view had.
            if (showBattery) {
                if (schedule.employee?.isBatteryShow == true) {
                    batteryIcon?.visibility = View.VISIBLE
                } else batteryIcon?.visibility = View.GONE
            }
        }
    }

    open fun notifyScheduleSelected(schedule: MonthSchedule) {
        val fragment = createScheduleFragment(schedule)
        monthScheduleUserByManagerListener.inject(fragment)
    }

    /**
     * Throws a NullPointerException if scheduleDate, employeeId or the employee's fullName is
     * null. The date goes in as epoch milliseconds.
     */
    open fun createScheduleFragment(
        schedule: MonthSchedule
    ): DirectMonthScheduleUserByManagerFragment {
        val date = schedule.scheduleDate!!.time
        val employeeId = schedule.employeeId!!
        val username = schedule.employee?.fullName!!
        return DirectMonthScheduleUserByManagerFragment.newInstance(
            urlRequest,
            date,
            employeeId,
            username
        )
    }

    /**
     * Copies the given items into the adapter's own list and redraws every row.
     */
    fun setSchedules(newSchedules: List<MonthSchedule>) {
        monthSchedules.clear()
        monthSchedules.addAll(newSchedules)
        notifyDataSetChanged()
    }

    fun updateUrlRequest(urlRequest: String) {
        this.urlRequest = urlRequest
    }

    fun clearSchedules() {
        monthSchedules.clear()
        notifyDataSetChanged()
    }
}
