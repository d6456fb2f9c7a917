/*
 * Hosts the colleagues' month schedule in a stack of child fragments. initFragments builds a
 * ColleaguesTabFragment that carries the url_request argument and shows it with a flag that clears
 * the stack first. Child fragments arrive either directly through openChildFragment or through a
 * MutableLiveData that observeFragmentChanges installs as MainActivity.managerScheduleEvent, which
 * openDirectSchedule also posts to. popBackStackOrExit pops one level, or hands the back press to
 * the activity when at most one entry remains.
 */
package com.alveno.portal.ui.fragment.schedule.colleagues

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.alveno.portal.api.APIService
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel2
import com.alveno.portal.ui.fragment.schedule.ScheduleFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class MonthScheduleColleaguesFragment : ColleaguesBaseFragment() {

    @Inject
    lateinit var apiService: APIService

    /**
     * The viewModels() delegate is scoped to this fragment, so every call returns the same
     * MonthScheduleColleaguesVM while the fragment lives.
     */
    override fun getVMClass(): MonthScheduleViewModel2 {
        val monthScheduleVM: MonthScheduleColleaguesVM by viewModels()
        return monthScheduleVM
    }

    fun observeReadyState() {
        // do nothing
    }

    fun observeErrorState() {
        // do nothing
    }

    override fun resetFilterState() {
        (activity as MainActivity).scheduleViewModel.showDialog()
    }

    /**
     * Order matters here: showTabFragment reads tabMonthFragment, which createTabFragment assigns.
     */
    override fun initFragments() {
       createTabFragment()
       showTabFragment()
    }

    override fun bindViews() {
        super.bindViews()
        // Set after super.bindViews, so this false replaces any value the base binding gave
        // isVisible.
        monthScheduleVM.isVisible.set(false)
    }
    override fun createTabFragment() {
        // toString turns a missing argument into the text "null" instead of throwing.
        // requireArguments throws IllegalStateException if no bundle was set at all.
        val url = requireArguments().getString("url_request").toString()
        tabMonthFragment = ColleaguesTabFragment().apply {
            arguments = bundleOf("url_request" to url)
        }
    }

    /**
     * Both month-navigation targets point back at this host. The tab is then opened with true, so
     * the child stack is emptied and the tab becomes its root.
     */
    override fun showTabFragment() {
        tabMonthFragment.apply {
            previousMonth = this@MonthScheduleColleaguesFragment
            nextMonth = this@MonthScheduleColleaguesFragment
        }
        openChildFragment(ScheduleChildFragment(tabMonthFragment, true))
    }

    override fun resumeCurrentFragment() {
        currentFragment.onResume()
    }

    override fun refreshTab() {
        tabMonthFragment.refreshCurrent()
    }

    fun onReady() {
        // do nothing
    }

    override fun openChildFragment(scheduleChildFragment: ScheduleChildFragment) {
        if (scheduleChildFragment.isBackStackClear) {
            // popBackStack throws IllegalStateException once the fragment state is saved. That
            // exception is ignored, and the new fragment is still shown.
            try {
                childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } catch (e: IllegalStateException) {
            }
        }
        // Only a ColleaguesTabFragment gets its navigation targets re-pointed and the title reset
        // to the current month. Other fragments are shown as they are.
        if (scheduleChildFragment.fragment is ColleaguesTabFragment) {
            (scheduleChildFragment.fragment as ScheduleFragment).apply {
                previousMonth = this@MonthScheduleColleaguesFragment
                nextMonth = this@MonthScheduleColleaguesFragment
            }
            showFragment(scheduleChildFragment.fragment)
            updateMonthTitle(Calendar.getInstance())
        } else {
            showFragment(scheduleChildFragment.fragment)
        }
    }

    /**
     * Each call replaces the activity's event with a fresh MutableLiveData. Observing with this
     * fragment as owner stops delivery once the fragment is destroyed.
     */
    override fun observeFragmentChanges() {
        val hostActivity = requireActivity() as MainActivity
        val managerScheduleEvent = MutableLiveData<ScheduleChildFragment>()
        hostActivity.managerScheduleEvent = managerScheduleEvent
        managerScheduleEvent.observe(this, ::openChildFragment)
    }

    /**
     * Does nothing when no employee is selected. Otherwise the ?. below delivers the
     * direct-schedule fragment only after observeFragmentChanges has installed the event.
     * employee.id and fullName throw through !! if either is null.
     */
    fun openDirectSchedule() {
        if (employee != null) {
            val mainActivity = activity as MainActivity
            val employee = employee!!
            val time = calendar.time.time
            val id = employee.id!!
            val fullName = employee.fullName!!
            val fragment = ScheduleChildFragment(
                ScheduleColleaguesBaseFragment().apply {
                    arguments = bundleOf(
                        "url_request" to "mobilegateway/telework/prod/api/v1/schedule/direct",
                        "calendar_date" to time,
                        "employee_id_key" to id,
                        "user_name" to fullName
                    )
                },
                false
            )
            mainActivity.managerScheduleEvent?.value = fragment
        }
    }


    /**
     * With one entry or none left, nothing is popped and the activity handles the back press
     * instead.
     */
    fun popBackStackOrExit() {
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
        } else {
            (requireActivity() as MainActivity).handleBackPress()
        }
    }

    companion object {
        // The colleagues' tab as TabScheduleFragment opens it (declared nowhere; written from that caller):
        // the request url, which createTabFragment hands to the month pager.
        fun newInstance(urlRequest: String) = MonthScheduleColleaguesFragment().apply {
            arguments = bundleOf("url_request" to urlRequest)
        }
    }

}
