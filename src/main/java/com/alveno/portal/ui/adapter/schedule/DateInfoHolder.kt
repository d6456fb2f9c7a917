package com.alveno.portal.ui.adapter.schedule

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseViewHolder

/**
 * ScheduleAdapter3's day row (declared nowhere; written from its caller): the day's date and the
 * nested list of that day's employees.
 */
class DateInfoHolder(view: View) : BaseViewHolder(view) {
    var dateText: TextView? = null
    var recyclerView: RecyclerView? = null
}
