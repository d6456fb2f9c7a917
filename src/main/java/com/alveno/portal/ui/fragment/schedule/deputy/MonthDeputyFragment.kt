/*
 * Deputy month grid that builds a DeputyInitSchedule view model, remembers the hosting
 * MainActivity, and opens a day's user list only when the view model holds pending requests. Both
 * view-model factory overrides go through createMonthViewModel, so the grid gets one instance
 * either way.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.lifecycle.ViewModelProvider
import ui.fragment.base.BaseViewModel
import app.schedule.binding.GridBinding
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerBase
import java.util.Date

class MonthDeputyFragment : InDirectScheduleUserListFragment() {
   override fun createViewModel2(binding: GridBinding): ScheduleManagerBase {
      return this.createMonthViewModel()
   }

   override fun createViewModel(binding: GridBinding): MonthScheduleViewModel {
      return this.createMonthViewModel()
   }

   override fun openChildFragment(selectedDate: Date?) {
      // With no pending requests nothing opens; a view model that is not a ScheduleManagerBase
      // throws ClassCastException, and a null urlRequest throws at !!.
      if (!(this.viewModel as ScheduleManagerBase).pendingRequests.isEmpty()) {
         this.mainActivity
            .notifyColleagueSchedule(
               ScheduleChildFragment(
                  DirectScheduleUserListByDeputyFragment(
                     selectedDate,
                     (this.viewModel as ScheduleManagerBase).pendingRequests,
                     this.urlRequest!!
                  ),
                  false
               )
            )
      }
   }

   fun createMonthViewModel(): DeputyInitSchedule {
      this.viewModel = ViewModelProvider(
         this.viewModelStore,
         this.defaultViewModelProviderFactory,
         this.defaultViewModelCreationExtras
      )[DeputyInitSchedule::class.java]
      this.applyCalendarDate()
      // openChildFragment reads the mainActivity stored here, so this method must run before any
      // day is opened.
      this.mainActivity = this.activity as MainActivity
      return this.viewModel as DeputyInitSchedule
   }
}
