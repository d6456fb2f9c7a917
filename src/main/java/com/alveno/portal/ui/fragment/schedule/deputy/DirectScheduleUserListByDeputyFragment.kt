/*
 * Deputy variant of the direct user-list screen: child fragments are forwarded to MainActivity,
 * list data replaces the activity's managerItems, and the view model comes from DeputyDayProvider.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListByManagerFragment
import java.util.Date

/**
 * The queue cast is unchecked, so element types are not verified when the fragment is built.
 */
class DirectScheduleUserListByDeputyFragment(selectedDate: Date?, queue: ArrayList<*>?, urlRequest: String) :
   DirectScheduleUserListByManagerFragment(selectedDate, queue as ArrayList<com.alveno.portal.models.schedule.MonthSchedule>?, urlRequest) {
   override fun showChildFragment(fragment: Fragment) {
      (this.activity as MainActivity).notifyColleagueSchedule(ScheduleChildFragment(fragment, false))
   }

   /**
    * Cleared first so the activity holds only the latest data.
    */
   override fun updateActivityList(data: List<Any>) {
      (this.activity as MainActivity).managerItems.clear()
      val mainActivity = this.activity as MainActivity
      mainActivity.managerItems.addAll(data)
   }

   override fun getVM(): DirectScheduleUserListViewModel {
      return viewModels<DeputyDayProvider>().value
   }
}
