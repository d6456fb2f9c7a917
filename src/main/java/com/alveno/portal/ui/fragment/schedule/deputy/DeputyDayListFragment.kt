package com.alveno.portal.ui.fragment.schedule.deputy

import androidx.databinding.m_2
import androidx.lifecycle.ViewModelProvider
import ui.fragment.base.BaseViewModel
import app.schedule.binding.ManagerItemBinding
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel

class DeputyDayListFragment : MonthScheduleUserByManagerFragment() {
   /**
    * The binding cast throws if a different layout binding is passed in.
    */
   override fun bindViewModel(binding: m_2): BaseViewModel {
      binding as ManagerItemBinding
      return this.createViewModel()
   }

   override fun createViewModel(): MonthScheduleUserByManagerViewModel {
      // The view model is scoped to this fragment's store, so recreation of the same fragment
      // returns the existing DeputySessionBase instance.
      this.viewModel = ViewModelProvider(
         this.viewModelStore,
         this.defaultViewModelProviderFactory,
         this.defaultViewModelCreationExtras
      )[DeputySessionBase::class.java]
      // A missing "url_request" argument becomes the text "null" here, because toString() on a
      // null String? returns "null". The URL is set before bindViews and setupArguments so both
      // see it.
      this.viewModel.requestUrl = this.arguments?.getString("url_request").toString()
      this.bindViews()
      this.setupArguments()
      return this.viewModel
   }
}
