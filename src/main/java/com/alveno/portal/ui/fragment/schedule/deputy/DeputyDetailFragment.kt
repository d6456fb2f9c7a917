/*
 * Supplies a DeputyFlagSchedule as the view model for the inherited direct month screen, with
 * binding and creation both ending in createViewModel.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.databinding.m_2
import androidx.lifecycle.ViewModelProvider
import ui.fragment.base.BaseViewModel
import app.schedule.binding.ManagerItemBinding
import com.alveno.portal.ui.fragment.schedule.manager.DirectMonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel

class DeputyDetailFragment : DirectMonthScheduleUserByManagerFragment() {
   override fun bindViewModel(binding: m_2): BaseViewModel {
      // Only checks the binding type; another binding throws ClassCastException and nothing is
      // created.
      binding as ManagerItemBinding
      return this.createViewModel()
   }

   override fun createViewModel(): MonthScheduleUserByManagerViewModel {
      this.viewModel = ViewModelProvider(
         this.viewModelStore,
         this.defaultViewModelProviderFactory,
         this.defaultViewModelCreationExtras
      )[DeputyFlagSchedule::class.java]
      // Set before bindViews and setupArguments run; a missing argument becomes the text "null".
      this.viewModel.requestUrl = this.arguments?.getString("url_request").toString()
      this.bindViews()
      this.setupArguments()
      return this.viewModel
   }
}
