/*
 * Concrete colleagues month-schedule screen. It binds ColleaguesFlagReset as its view model and
 * uses DayInfoBinder for the adapter. It hides the accept and revoke buttons, so neither action is
 * offered here.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.schedule.DayInfoBinder
import com.alveno.portal.R
import com.alveno.portal.ui.adapter.schedule.ScheduleChangeAdapter
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel2
import ui.fragment.base.BaseViewModel

class ScheduleColleaguesFragment	: ScheduleColleaguesBaseFragment()	{
    override
    fun	createDataSource()	= DayInfoBinder()
    
    override fun	bindViewModel(dataBinding: ViewDataBinding):	BaseViewModel		= createViewModel()
    
    override fun	createAdapter():	ScheduleChangeAdapter						=	DayInfoBinder()
    
    /**
     * requireView throws IllegalStateException if no view exists yet, so this must run after the
     * view is created.
     */
    override fun bindViews() {
        super.bindViews()
        btnAccept = requireView().findViewById(R.id.accept_btn)
        btnRevoke = requireView().findViewById(R.id.revoke_btn)
        btnAccept.visibility = View.GONE
        btnRevoke.visibility = View.GONE
    }
    
    /**
     * Calls bindViews, so it must run once the view exists; a missing url_request argument yields
     * the string "null".
     */
    override fun	createViewModel():	MonthScheduleUserByManagerViewModel2
    {
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[ColleaguesFlagReset::class]
        viewModel.requestUrl = arguments?.getString("url_request").toString()
        
        bindViews()
        setupArguments()
        return	viewModel
    }
    
}
