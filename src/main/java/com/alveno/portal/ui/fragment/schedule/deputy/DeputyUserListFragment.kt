package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.fragment.app.Fragment
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListByManagerFragment
import java.util.Date

class DeputyUserListFragment(date: Date?, queue: ArrayList<MonthSchedule>?, requestUrl: String) :
   InDirectScheduleUserListByManagerFragment(date, queue, requestUrl) {
   /**
    * Child fragments are not opened from this list.
    */
   override fun showChildFragment(fragment: Fragment) {
      // Intentionally does nothing.
   }

   /**
    * The activity queue (its managerItems) is cleared and refilled, so it mirrors only the latest data.
    */
   override fun updateActivityList(data: List<Any>) {
      (this.activity as MainActivity).managerItems.clear()
      val mainActivity = this.activity as MainActivity
      mainActivity.managerItems.addAll(data)
   }
}
