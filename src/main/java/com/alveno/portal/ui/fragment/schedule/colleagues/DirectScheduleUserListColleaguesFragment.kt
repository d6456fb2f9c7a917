/*
 * Adapts the manager's direct schedule user list for colleagues: child screens and list data go to
 * MainActivity, and the view model is a fragment-scoped ColleaguesDayProvider. Both onAttach
 * variants first create the component context wrapper and then call injectIfNeeded. After that,
 * getContext and onGetLayoutInflater hand out wrapped contexts instead of the base one.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.internal.Preconditions
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListByManagerFragment
import com.alveno.portal.models.schedule.MonthSchedule
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import java.util.ArrayList
import java.util.Date

class DirectScheduleUserListColleaguesFragment
constructor(
    date:		Date?,
    list:		ArrayList<MonthSchedule>?,
    urlRequest:	String
)	: DirectScheduleUserListByManagerFragment(date, list, urlRequest) {
    override
    // Passes false in the ScheduleChildFragment, and the cast throws ClassCastException if the
    // host is not MainActivity.
    fun	showChildFragment(fragment: Fragment)
    {
        (activity as MainActivity).notifyManagerSchedule(ScheduleChildFragment(fragment, false))
        
    }
    
    // Replaces managerItems with clear then addAll, so repeated calls never pile up earlier items
    // and an empty list leaves it empty.
    override fun updateActivityList(
        data: List<Any>	) {
        (activity as MainActivity).managerItems.clear()
        (activity as MainActivity).managerItems.addAll(data)
    }
    private	var injectedContext:	ContextWrapper?	= null
    //	CONTEXT	INITIALIZATION
    private	var contextReady2	= false
    
    // Builds the wrapper only once; later calls keep the first wrapper and the first contextReady2
    // value, which records whether the get-context fix is disabled.
    fun	ensureInjectedContext()
    {	if	(injectedContext	==	null)
    {	injectedContext	= FragmentComponentManager.createContextWrapper(super.getContext(), this)
        contextReady2	=	FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }	}
    
    // Returns null only while the base context is null and contextReady2 is false; otherwise it
    // makes sure the wrapper exists and returns it.
    override fun	getContext():	Context?
        
        =	when	{	(super.getContext()	==	null)	&&	(!contextReady2)		->	null
        else									->	ensureInjectedContext().let	{	injectedContext		}	}
    override
    fun	onGetLayoutInflater(savedInstanceState: Bundle?):	LayoutInflater
        
        =	super.onGetLayoutInflater(savedInstanceState).let	{	it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this))		}
    private var injected2 = false
    // Only resolves the generated component once; no members are injected here.
    override
    // injected2 is set before the cast, so a failing cast is never retried on later calls.
    fun	injectIfNeeded()						{	if (!injected2)	{	injected2 = true;	generatedComponent()	as	ColleaguesCallback	}	}
    override fun	onAttach(context: Context) {	
        super.onAttach(context)
        ensureInjectedContext()
        injectIfNeeded()
    }
    override
    fun	onAttach(activity: Activity)
    {	super.onAttach(activity)
        val	contextWrapper:	ContextWrapper?	= this.injectedContext
        
        // Allows a first attach or a re-attach to the same activity; a wrapper tied to another
        // activity throws IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )	
        ensureInjectedContext()
        injectIfNeeded()
    }
    override fun	getVM():	DirectScheduleUserListViewModel
    {
        val	viewModel:	ColleaguesDayProvider	by viewModels()
        return	viewModel
    }
}
