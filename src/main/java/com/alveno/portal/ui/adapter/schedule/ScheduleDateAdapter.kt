/*
 * Shows one row per date, each with a date label and a nested list of users for that day.
 * setScheduleDates replaces the rows, and every bind gives the row a fresh ItemUserAdapter with
 * the users of its date. That adapter receives the urlRequest held at bind time and the shared
 * entry-point listener. Subclasses can change the nested adapter or the binding.
 */
package com.alveno.portal.ui.adapter.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.alveno.portal.models.schedule.ScheduleDateInfo
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerEntryPoint
import com.alveno.portal.utils.DateFormats

open class ScheduleDateAdapter(
    val monthScheduleUserByManagerListener: DirectMonthScheduleUserByManagerEntryPoint
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val scheduleDateInfos = ArrayList<ScheduleDateInfo>()

    /**
     * Read only when a nested adapter is created, so a change reaches only rows bound afterwards.
     */
    var urlRequest = ""
        private set

    override fun getItemCount(): Int {
        return scheduleDateInfos.size
    }

    /**
     * Creates a new nested adapter on every bind, so no user list is shared between recycled date
     * rows.
     */
    open fun createUserListAdapter(): ItemUserAdapter {
        return ItemUserAdapter(urlRequest, monthScheduleUserByManagerListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleDateViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_date, parent, false)
        return ScheduleDateViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindDate(holder as ScheduleDateViewHolder, position)
    }

    /**
     * Rebuilding the nested adapter here means a recycled row never shows the previous date's
     * users.
     */
    open fun bindDate(holder: ScheduleDateViewHolder, position: Int) {
        val scheduleDateInfo = scheduleDateInfos[position]
        holder.bind(createUserListAdapter(), scheduleDateInfo)
    }

    class ScheduleDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val dateView: TextView? = itemView.findViewById(R.id.tv_date)
        private val userList: RecyclerView? = itemView.findViewById(R.id.rv_users)

        fun bind(
            scheduleUserListAdapter: ItemUserAdapter,
            scheduleDateInfo: ScheduleDateInfo
        ) {
            dateView?.text = DateFormats.formatWeekdayDay(scheduleDateInfo.date)
            // Attaches the adapter before filling it, so the nested list's refresh comes from
            // setUsers.
            userList?.adapter = scheduleUserListAdapter
            scheduleUserListAdapter.setUsers(scheduleDateInfo.userList)
        }
    }

    /**
     * Copies the items into the adapter's own list and rebinds every row, which also recreates
     * every nested adapter.
     */
    fun setScheduleDates(scheduleDateInfoList: ArrayList<ScheduleDateInfo>) {
        scheduleDateInfos.clear()
        scheduleDateInfos.addAll(scheduleDateInfoList)
        notifyDataSetChanged()
    }

    /**
     * Sends no notification, so rows already on screen keep the adapters built with the previous
     * value.
     */
    fun updateUrlRequest(urlRequest: String) {
        this.urlRequest = urlRequest
    }

    fun clearItems() {
        scheduleDateInfos.clear()
        notifyDataSetChanged()
    }
}
