package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.fragment.app.Fragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListByManagerFragment
import java.util.Date

class DeputyUserListFragment(date: Date, queue: ArrayList<*>, requestUrl: String) :
   InDirectScheduleUserListByManagerFragment(date, queue, requestUrl) {
   /**
    * Child fragments are not opened from this list.
    */
   override fun showChildFragment(fragment: Fragment) {
      // Intentionally does nothing.
   }

   /**
    * The activity queue is cleared and refilled, so it mirrors only the latest data. The cast
    * below is unchecked.
    */
   override fun updateActivityList(data: List<*>) {
      (this.activity as MainActivity).queue.clear()
      val mainActivity = this.activity as MainActivity
      mainActivity.queue.addAll(data as Collection<Nothing>)
   }
}
