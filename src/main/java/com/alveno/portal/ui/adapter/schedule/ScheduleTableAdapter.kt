package com.alveno.portal.ui.adapter.schedule

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import extensions.toPx
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleSelectionListener

/**
 * The month table's names column (declared nowhere; written from MonthScheduleUserByManagerViewModel):
 * a 45 dp row per employee beside her row of days; a tapped name opens her month through the listener
 * (the colleagues' table, ColleaguesFragmentItem, opens another screen for it).
 */
open class ScheduleTableAdapter(val selectionListener: ScheduleSelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<MonthSchedule>()
    var urlRequest = ""

    fun notifyChanged() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 45f.toPx(parent.context).toInt())
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val schedule = items[position]
        (holder.itemView as TextView).text = schedule.employee?.fullName
        holder.itemView.setOnClickListener { selectionListener.onSelected(createColleaguesFragment(schedule)) }
    }

    open fun createColleaguesFragment(schedule: MonthSchedule): MonthScheduleUserByManagerFragment =
        MonthScheduleUserByManagerFragment().apply {
            arguments = bundleOf(
                "url_request" to urlRequest,
                "calendar_date" to schedule.scheduleDate?.time,
                "employee_id_key" to schedule.employeeId,
                "user_name" to schedule.employee?.fullName
            )
        }
}
