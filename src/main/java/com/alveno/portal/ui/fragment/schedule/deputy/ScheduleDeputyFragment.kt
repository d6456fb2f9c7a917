/*
 * Builds and drives the deputy's schedule screen on top of the manager schedule screen, swapping
 * in deputy month tabs, lists and delegated request paths. The "url_request" argument flows into
 * the month tab, and later taps and filter changes come back through dispatchFragmentAction. That
 * method chooses the next child fragment by the exact class of the fragment now shown. New child
 * fragments are posted to MainActivity.colleagueScheduleEvent, a LiveData that
 * observeFragmentChanges creates and this fragment observes. Until that method has run, posts
 * through the null-safe assignment are silently dropped.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alveno.portal.models.push.PushDataScheduleWithEmployeeId
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.FunctionObserverAdapter
import com.alveno.portal.ui.fragment.schedule.MonthScheduleFragment2
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel
import com.alveno.portal.ui.fragment.schedule.ScheduleFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerFragment
import java.util.Calendar
import kotlinx.coroutines.flow.update

class ScheduleDeputyFragment : ScheduleManagerFragment() {
    override fun createTabFragment() {
        // When arguments exist they must carry "url_request", or the !! throws; with no arguments
        // at all the tab gets an empty path.
        val urlRequest: String = if (arguments != null) {
            arguments!!.getString("url_request")!!
        } else {
            ""
        }
        tabMonthFragment = TabMonthDeputyFragment().apply {
            arguments = bundleOf(
                "url_request" to urlRequest,
            )
        }
    }

    override fun resumeCurrentFragment() {
        currentFragment.onResume()
    }

    override fun refreshTab() {
        tabMonthFragment.refreshCurrent()
    }

    override fun openChildFragment(scheduleChildFragment: ScheduleChildFragment) {
        // popBackStack throws IllegalStateException once state has been saved; catching it lets
        // showFragment below still run.
        if (scheduleChildFragment.isBackStackClear) {
            try {
                childFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                )
            } catch (e: IllegalStateException) {
            }
        }
        if (scheduleChildFragment.fragment is TabMonthDeputyFragment) {
            // The month tab is wired to this fragment for both month steps, and the title is reset
            // to the current month because the tab opens on today.
            val fr = scheduleChildFragment.fragment as ScheduleFragment
            fr.previousMonth = this
            fr.nextMonth = this
            showFragment(scheduleChildFragment.fragment)
            updateMonthTitle(Calendar.getInstance())
        } else {
            showFragment(scheduleChildFragment.fragment)
        }
    }

    // A new month's push names no employee: the base hands on null, and the table opens at the current month.
    override fun showEmployeeSchedule(item: PushDataScheduleWithEmployeeId?) {
        (requireActivity() as MainActivity).notifyScheduleUpdate(
            ScheduleChildFragment(
                ScheduleDirectSubordinateByDeputyFragment().apply {
                    // The push payload object itself is stored under "arg_employee_id", not an
                    // extracted id.
                    arguments = bundleOf(
                        "url_request" to "mobilegateway/telework/prod/api/v1/schedule/delegated",
                        "arg_employee_id" to item,
                    )
                },
                true,
            ),
        )
    }

    /**
     * Each call builds a fresh LiveData and installs it on the activity, replacing any earlier
     * one; observing with this fragment as owner ties delivery to its lifecycle.
     */
    override fun observeFragmentChanges() {
        val scheduleEvent = MutableLiveData<ScheduleChildFragment>()
        (requireActivity() as MainActivity).colleagueScheduleEvent = scheduleEvent

        scheduleEvent.observe(
            this,
            FunctionObserverAdapter(DeputyCallback(this, 2), 1),
        )
    }

    override fun resetFilterState() {
        (activity as MainActivity).scheduleViewModel.showProgress()
    }

    /**
     * With two or more entries one child is popped; with one or none, the root child stays and the
     * back press is handed to the activity.
     */
    fun popOrExit() {
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
        } else {
            (requireActivity() as MainActivity).handleBackPress()
        }
    }

    /**
     * Without a selected employee nothing is opened; a selected employee must have a non-null id
     * and fullName, or the !! throws.
     */
    fun openDelegatedSchedule() {
        if (employee == null) {
            return
        }
        val hostActivity = activity as MainActivity
        val user = employee!!
        // The inherited calendar decides which date the day list opens on.
        val epochMillis =
            calendar.timeInMillis
        val employeeId = user.id!!
        val name = user.fullName!!
        val fragment: Fragment = DeputyDayListFragment()
        fragment.arguments = bundleOf(
            "url_request" to "mobilegateway/telework/prod/api/v1/schedule/delegated",
            "calendar_date" to epochMillis,
            "employee_id_key" to employeeId,
            "user_name" to name,
        )
        hostActivity.colleagueScheduleEvent?.value =
            ScheduleChildFragment(
                fragment,
                false,
            )
    }

    /**
     * Matching is on the exact class name, so a subclass of any listed fragment skips its parent's
     * branch and falls to else, which calls openDelegatedSchedule.
     */
    override fun dispatchFragmentAction() {
        when (currentFragment::class.java.name) {
            DirectScheduleUserListByDeputyFragment::class.java.name -> {
                (currentFragment as DirectScheduleUserListByDeputyFragment)
                    .applyFilter(scheduleDepartment, employee)
            }

            DeputyUserListFragment::class.java.name -> {
                (currentFragment as DeputyUserListFragment).applyFilter(scheduleDepartment, employee)
            }

            ScheduleDirectSubordinateByDeputyFragment::class.java.name -> {
                (currentFragment as ScheduleDirectSubordinateByDeputyFragment)
                    .applyDepartmentAndEmployee(scheduleDepartment, employee)
            }

            ScheduleDirectSubordinateFragment::class.java.name -> {
                (currentFragment as ScheduleDirectSubordinateFragment).applyDepartmentAndEmployee(scheduleDepartment, employee)
            }

            // From the month tab or the day list, a filter change reopens the day list for the
            // selected employee.
            TabMonthDeputyFragment::class.java.name, DeputyDayListFragment::class.java.name -> {
                openDelegatedSchedule()
            }

            // The month schedule is rebuilt with the non-direct delegated path; with no employee
            // selected this branch does nothing.
            MonthScheduleFragment2::class.java.name -> {
                if (employee != null) {
                    val hostActivity = activity as MainActivity
                    val user = employee!!
                    val fragment: Fragment = MonthScheduleFragment2()
                    fragment.arguments = bundleOf(
                        "url_request" to "mobilegateway/telework/prod/api/v1/schedule/delegated-non-direct",
                    )
                    val bundle = Bundle(fragment.arguments)
                    bundle.putLong("calendar_date", calendar.timeInMillis)
                    bundle.putString("employee_id_key", user.id)
                    bundle.putString("user_name", user.fullName)
                    // This replaces the arguments set just above with a copy that keeps the
                    // "url_request" value and adds date, id and name.
                    fragment.arguments = bundle
                    hostActivity.colleagueScheduleEvent?.value =
                        ScheduleChildFragment(
                            fragment,
                            false,
                        )
                }
            }

            else -> openDelegatedSchedule()
        }
    }

    companion object {
        // The deputy's tab as TabScheduleFragment opens it (the other copy, MonthScheduleDeputyFragment, holds these lines):
        // pushJsonBody may be null; both values travel in the arguments bundle so they survive fragment recreation.
        fun newInstance(urlRequest: String, pushJsonBody: String?): ScheduleDeputyFragment {
            val fragment = ScheduleDeputyFragment()
            fragment.arguments = bundleOf(
                "url_request" to urlRequest,
                "pushJsonBody" to pushJsonBody
            )
            return fragment
        }
    }
}
