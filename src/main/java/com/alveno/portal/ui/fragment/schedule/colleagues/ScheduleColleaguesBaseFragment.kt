/*
 * Base colleagues month-schedule fragment. Its adapter comes from createDataSource, so a subclass
 * can swap the day binder by overriding that one method. onCreateViewModel gets the
 * ColleaguesSessionReset view model and stores the url_request argument on it, and only then binds
 * views and applies arguments.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.schedule.DayInfoBinder
import com.alveno.portal.R
import com.alveno.portal.ui.adapter.schedule.ScheduleChangeAdapter
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerFragment
import com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel2
import ui.fragment.base.BaseViewModel

open class ScheduleColleaguesBaseFragment	: MonthScheduleUserByManagerFragment()	{
    open fun createDataSource()	= DayInfoBinder()
    
    
    override fun	createAdapter():	ScheduleChangeAdapter	=	createDataSource()
    
    lateinit var
    btnAccept: Button
    lateinit var
    btnRevoke: Button
    
    override fun bindViews() {
        super.bindViews()
    }
    
    override fun	onCreateViewModel():	MonthScheduleUserByManagerViewModel2
    {
        // Taken from this fragment's store, so it outlives configuration changes. A missing
        // argument becomes the string "null" because toString runs on a null String?.
        monthScheduleUserByManagerVM = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[ColleaguesSessionReset::class]
        monthScheduleUserByManagerVM.requestUrl = arguments?.getString("url_request").toString()
        
        bindViews()
        setupArguments()
        return	monthScheduleUserByManagerVM
    }
}
