/*
 * Replaces the inherited month-schedule view model with a DeputySessionBase obtained from this
 * fragment's own ViewModelProvider, then prepares the screen around it.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.lifecycle.ViewModelProvider
import ui.fragment.base.BaseViewModel
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel2

class DeputyDayListFragment : MonthScheduleUserByManagerFragment() {
   override fun onCreateViewModel(): MonthScheduleUserByManagerViewModel2 {
      this.monthScheduleUserByManagerVM = ViewModelProvider(
         this.viewModelStore,
         this.defaultViewModelProviderFactory,
         this.defaultViewModelCreationExtras
      )[DeputySessionBase::class.java]
      // A missing bundle or key gives the text "null", since toString is called on a nullable
      // String.
      this.monthScheduleUserByManagerVM.requestUrl = this.arguments?.getString("url_request").toString()
      this.bindViews()
      this.setupArguments()
      return this.monthScheduleUserByManagerVM
   }
}
