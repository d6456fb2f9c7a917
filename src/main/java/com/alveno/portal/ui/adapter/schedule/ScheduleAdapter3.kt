/*
 * One RecyclerView adapter that shows one of three row kinds, chosen once by the constructor that
 * builds it: dates that each hold a nested user list, single users, or month schedule rows per
 * employee. A date row builds a child adapter through createSubAdapter in user mode and fills it
 * with setUsers. The listener is stored as BaseViewModel and cast back to a concrete view model
 * where it is used, so that type must match the constructor. Fragment factories put urlRequest and
 * the row's date, employee id and name into the arguments.
 */
package com.alveno.portal.ui.adapter.schedule

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.schedule.ColleaguesFragmentItem
import app.schedule.UserColleaguesScheduleItem
import ui.fragment.base.BaseViewModel
import ui.adapter.ItemClickListener as AdapterClickListener
import androidx.core.os.bundleOf
import clicklisteners.ItemClickListener
import com.alveno.portal.R
import com.alveno.portal.models.schedule.ItemUser
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.ScheduleDateInfo
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment
import com.alveno.portal.utils.DateFormats
import app.schedule.binding.ScheduleUserItemBinding
import extensions.toPx

open class ScheduleAdapter3 : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds untyped rows; each bind casts a row to ScheduleDateInfo, ItemUser or MonthSchedule
     * according to viewType, so a row of any other type throws ClassCastException.
     */
    private val items = arrayListOf<Any>()
    /**
     * Fixed at construction; every row in one adapter instance uses the same layout.
     */
    private val viewType: Int
    /**
     * Empty for the date and schedule constructors; date rows pass it unchanged to their child
     * user adapters.
     */
    var urlRequest: String
    val listener: BaseViewModel

    constructor(listener: DirectScheduleUserListViewModel) {
        this.viewType = VIEW_TYPE_DATE
        this.urlRequest = ""
        this.listener = listener
    }

    constructor(urlRequest:String, listener: DirectScheduleUserListViewModel) {
        this.viewType = VIEW_TYPE_USER
        this.urlRequest = urlRequest
        this.listener = listener
    }

    constructor(listener: MonthScheduleUserByManagerViewModel) {
        this.viewType = VIEW_TYPE_SCHEDULE
        this.urlRequest = ""
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Switches on the adapter's own viewType, not the viewType parameter.
        return when (this.viewType) {
            VIEW_TYPE_DATE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(2131558548, parent, false)
                DateInfoHolder(view).apply {
                    dateText = view.findViewById(2131362753)
                    recyclerView = view.findViewById(2131362581)
                }
            }
            VIEW_TYPE_USER ->
                ObservableItemHolder(ScheduleUserItemBinding.inflate(LayoutInflater.from(parent.context)))
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_day_schedule, parent, false)
                ScheduleDayHolder(view).apply {
                    dateText = view.findViewById(R.id.tv_day)
                    checkIcon = view.findViewById(R.id.check_icon)
                    warningIcon = view.findViewById(R.id.warning_icon)
                    alertIcon = view.findViewById(R.id.alert_icon)
                    lockIcon = view.findViewById(R.id.lock_icon)
                    noteIcon = view.findViewById(R.id.note_icon)
                }
            }
        }
    }

    /**
     * Returns false when this adapter is also a ColleaguesFragmentItem. Subclasses can override
     * it, but it is only read for schedule rows.
     */
    open fun showBattery(): Boolean = this !is ColleaguesFragmentItem

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            VIEW_TYPE_DATE -> {
                val holder = holder as DateInfoHolder
                val info = items[position] as ScheduleDateInfo
                // A new child adapter is created on every bind, and it replaces the nested list's
                // previous adapter.
                val adapter = createSubAdapter()
                holder.dateText?.text = DateFormats.dayFormat.format(info.date)
                holder.recyclerView?.adapter = adapter
                adapter.setUsers(info.userList)
            }
            VIEW_TYPE_USER ->  {
                val holder = holder as ObservableItemHolder
                val schedule = items[position] as ItemUser
                // Tests the class directly rather than calling showBattery(), so an override of
                // showBattery() has no effect on user rows.
                val showBattery = this !is UserColleaguesScheduleItem
                with(holder.binding) {
                    setUser(schedule)
                    setHandler(holder)
                    executePendingBindings()
                }
                holder.loading.set(showBattery)
                // The position is captured at bind time.
                holder.itemView.setOnClickListener(ItemClickListener(position,1,this))
            }
            else -> {
                val holder = holder as ScheduleDayHolder
                val item = items[position] as MonthSchedule
                val handler = AdapterClickListener(this,7,item)
                holder.itemView.setOnClickListener(handler)
                val showBattery = showBattery()
                holder.dateText?.text = item.employee?.fullName
                // The row is 45 converted by toPx, cut down to an Int, plus one; if toPx gives
                // 90.7, the row is 91 px high.
                val height = 45f.toPx(holder.itemView.context).toInt() + 1
                // The !! relies on the view having layout params, which inflating with the parent
                // supplies.
                holder.itemView.layoutParams!!.height = height
                // orEmpty turns a missing employee into an empty string, and the underline span
                // then covers zero characters.
                val content = SpannableString(item.employee?.fullName.orEmpty())
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                // Overrides the plain name set above with the underlined version.
                holder.dateText?.text = content
                // Exactly one of the four icons is left visible. Status id 3 shows the lock and
                // status id 2 shows the alert. Any other status shows the check if there is no
                // scheduleTask, and the warning if there is one. For example, status 1 with a task
                // shows the warning.
                if (item.scheduleStatus?.id == 3L) {
                    holder.checkIcon?.visibility = View.GONE
                    holder.warningIcon?.visibility = View.GONE
                    holder.alertIcon?.visibility = View.GONE
                    holder.lockIcon?.visibility = View.VISIBLE
                } else if (item.scheduleStatus?.id == 2L) {
                    holder.checkIcon?.visibility = View.GONE
                    holder.warningIcon?.visibility = View.GONE
                    holder.alertIcon?.visibility = View.VISIBLE
                    holder.lockIcon?.visibility = View.GONE
                } else if (item.scheduleTask == null) {
                    holder.checkIcon?.visibility = View.VISIBLE
                    holder.warningIcon?.visibility = View.GONE
                    holder.alertIcon?.visibility = View.GONE
                    holder.lockIcon?.visibility = View.GONE
                } else {
                    holder.checkIcon?.visibility = View.GONE
                    holder.warningIcon?.visibility = View.VISIBLE
                    holder.alertIcon?.visibility = View.GONE
                    holder.lockIcon?.visibility = View.GONE
                }
                // When battery display is off, the note icon's visibility is not touched, so a
                // recycled holder keeps whatever state it had before.
                if (showBattery) {
                    if (item.employee?.isBatteryShow == true)
                        holder.noteIcon?.visibility = View.VISIBLE
                    else holder.noteIcon?.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount() =
        items.size

    fun getItems() =
        items

    // Replaces the nested list's users and refreshes it
    fun setUsers(users: ArrayList<ItemUser>) {
        // Clearing first means that calling this again replaces the rows instead of appending to
        // them. The full refresh fits because the whole list changes.
        items.clear()
        items.addAll(users)
        notifyDataSetChanged()
    }

    /**
     * Only valid when listener is a DirectScheduleUserListViewModel; date-mode adapters always
     * meet this, because their constructor takes one.
     */
    open fun createSubAdapter() =
        ScheduleAdapter3(urlRequest, listener as DirectScheduleUserListViewModel)

    /**
     * The date is passed as epoch milliseconds through Date.time.
     */
    open fun createUserFragment(schedule: ItemUser): MonthScheduleUserByManagerFragment =
        MonthScheduleUserByManagerFragment().apply {
            arguments = bundleOf(
                "url_request" to urlRequest,
                "calendar_date" to schedule.date.time,
                "employee_id_key" to schedule.employeeId,
                "user_name" to schedule.name
            )
        }

    /**
     * Each !! requires scheduleDate, employeeId and the employee's fullName to be set; a missing
     * one throws NullPointerException before the fragment gets its arguments.
     */
    open fun createScheduleFragment(schedule: MonthSchedule) =
        MonthScheduleUserByManagerFragment().apply {
            arguments = bundleOf(
                "url_request" to urlRequest,
                "calendar_date" to schedule.scheduleDate?.time!!,
                "employee_id_key" to schedule.employeeId!!,
                "user_name" to schedule.employee?.fullName!!
            )
        }

    /**
     * Hands the new fragment to the view model; this requires the adapter to have been built with
     * the MonthScheduleUserByManagerViewModel constructor.
     */
    open fun openScheduleFragment(schedule: MonthSchedule) {
        (listener as MonthScheduleUserByManagerViewModel).onSelected(createScheduleFragment(schedule))
    }

    companion object {

        /**
         * The when branches match these values; 2 is the value that falls through to the else
         * branch.
         */
        val VIEW_TYPE_DATE = 0
        val VIEW_TYPE_USER = 1
        val VIEW_TYPE_SCHEDULE = 2
    }
}
