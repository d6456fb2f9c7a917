package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.databinding.m_2
import androidx.lifecycle.ViewModelProvider
import ui.fragment.base.BaseViewModel
import app.schedule.binding.GridBinding
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel
import com.alveno.portal.ui.fragment.schedule.manager.InDirectScheduleUserListFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerBase
import logging.Logger
import java.util.Date

class MonthDeputyFragment : InDirectScheduleUserListFragment() {
   override fun createManagerViewModel(binding: GridBinding): ScheduleManagerBase {
      return this.createMonthViewModel()
   }

   override fun bindViewModel(binding: m_2): BaseViewModel {
      binding as GridBinding
      return this.createMonthViewModel()
   }

   override fun setLoading(isLoading: Boolean) {
      this.mainActivity.uiEvents.update(isLoading)
   }

   override fun setBtnSaveEnable(isEnabled: Boolean) {
      // Save-button state goes through the activity's dialogEvents, not a local view.
      Logger.debug("setBtnSaveEnable Deputy = $isEnabled")
      this.mainActivity.dialogEvents.update(isEnabled)
   }

   override fun createScheduleViewModel(binding: GridBinding): MonthScheduleViewModel {
      return this.createMonthViewModel()
   }

   override fun setTabs(tabs: List<*>?) {
      this.mainActivity.queue.clear()
      val queue = this.mainActivity.queue
      // tabs!! throws on null, and the queue has already been cleared by then.
      queue.addAll(ac.p_2.d0(tabs!!))
   }

   override fun openChildFragment(selectedDate: Date) {
      // With an empty month list no child is opened, so the day list always receives a non-empty
      // queue.
      if (!(this.monthViewModel as ScheduleManagerBase).monthScheduleList.isEmpty()) {
         this.mainActivity
            .notifyColleagueSchedule(
               ScheduleChildFragment(
                  DirectScheduleUserListByDeputyFragment(
                     selectedDate,
                     (this.monthViewModel as ScheduleManagerBase).monthScheduleList,
                     this.urlRequest
                  ),
                  false
               )
            )
      }
   }

   /**
    * All three view model factories share this one instance, so schedule, manager and month views
    * observe the same DeputyInitSchedule.
    */
   fun createMonthViewModel(): DeputyInitSchedule {
      this.monthViewModel = ViewModelProvider(
         this.viewModelStore,
         this.defaultViewModelProviderFactory,
         this.defaultViewModelCreationExtras
      )[DeputyInitSchedule::class.java]
      this.initContextWrapper()
      // mainActivity is null if the fragment is not attached. Later calls such as setLoading then
      // fail.
      this.mainActivity = this.activity as MainActivity?
      return this.monthViewModel as DeputyInitSchedule
   }
}
