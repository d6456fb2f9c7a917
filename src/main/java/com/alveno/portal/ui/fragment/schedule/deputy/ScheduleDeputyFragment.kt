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
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel
import com.alveno.portal.ui.fragment.schedule.ScheduleFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerFragment
import databinding.ScheduleBinding
import app.ui.schedule.ScheduleColleaguesFragment
import java.util.Calendar
import kotlinx.coroutines.flow.update

/**
 * Deputy variant of the manager schedule screen; child screens are routed through the host
 * MainActivity's events and shared queue.
 */
class ScheduleDeputyFragment : ScheduleManagerFragment() {
    override fun createTabFragment() {
        // With no arguments the tab gets an empty URL; with arguments present, a missing
        // "url_request" throws here instead of falling back.
        val urlRequest: String = if (arguments != null) {
            arguments!!.getString("url_request")!!
        } else {
            ""
        }
        tabFragment = TabMonthDeputyFragment().apply {
            arguments = bundleOf(
                "url_request" to urlRequest,
            )
        }
    }

    /**
     * Order matters: views are bound before the tab fragment is created and shown, and the month
     * title is set last against the current date.
     */
    override fun setupScreen(): MonthScheduleViewModel {
        viewModel =
            ViewModelProvider(
                this,
            )[MonthScheduleViewModel::class.java]
        mainActivity = activity as MainActivity?
        bindViews()
        createTabFragment()
        showTabFragment()
        updateMonthTitle(Calendar.getInstance())
        return monthScheduleVM
    }

    override fun resumeCurrentFragment() {
        currentFragment.onResume()
    }

    override fun refreshTab() {
        tabMonthFragment.refresh()
    }

    /**
     * The integer passed to DeputyCallback selects the reaction; each observer here uses a
     * different value (0 to 3), so reusing one would route events to the wrong handler.
     */
    override fun observeUiEvents() {
        val hostActivity = activity as MainActivity?
        hostActivity!!.uiEvents.observe(
            this,
            FunctionObserverAdapter(DeputyCallback(this, 3), 1),
        )
    }

    override fun openChildFragment(scheduleChildFragment: ScheduleChildFragment) {
        // An IllegalStateException from clearing the back stack is swallowed, so the new child is
        // still shown.
        if (scheduleChildFragment.isBackStackClear()) {
            try {
                childFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                )
            } catch (e: IllegalStateException) {
            }
        }
        // Only the deputy month tab gets this screen wired as its previous and next month handler
        // and a reset title; other children are shown unchanged.
        if (scheduleChildFragment.fragment is TabMonthDeputyFragment) {
            val fr = scheduleChildFragment.fragment as ScheduleFragment
            fr.previousMonth = this
            fr.nextMonth = this
            showFragment(scheduleChildFragment.fragment)
            updateMonthTitle(Calendar.getInstance())
        } else {
            showFragment(scheduleChildFragment.fragment)
        }
    }

    override fun resetGlobalUiState() {
        (activity as MainActivity).scheduleViewModel.globalUiState.update {
            it.copy(
                showLogo = true,
            )
        }
    }

    override fun showFilterDialog() {
        // Without a filter group the dialog is not shown at all.
        val group = monthScheduleVM.filterValue.get() as List<*>? ?: return
        ScheduleColleaguesFragment(
            group,
            mainActivity!!.queue.toMutableList(),
            requireContext(),
            this,
            department,
            employee,
        ).show(
            requireActivity()
                .supportFragmentManager,
            "fragmentDialog",
        )
    }

    override fun showEmployeeSchedule(item: PushDataScheduleWithEmployeeId) {
        (requireActivity() as MainActivity).notifyScheduleUpdate(
            ScheduleChildFragment(
                ScheduleDirectSubordinateByDeputyFragment().apply {
                    arguments = bundleOf(
                        "url_request" to "mobilegateway/telework/prod/api/v1/schedule/delegated",
                        "arg_employee_id" to item,
                    )
                },
                true,
            ),
        )
    }

    override fun observeLoading() {
        (requireActivity() as MainActivity).errorEvents.observe(
            this,
            FunctionObserverAdapter(DeputyCallback(this, 1), 1),
        )
    }

    override fun observeFragmentChanges() {
        // A fresh LiveData replaces the activity's colleagueScheduleEvent each time, so only the
        // latest observer set up by this method receives child screen events.
        val scheduleEvent = MutableLiveData<ScheduleChildFragment>()
        (requireActivity() as MainActivity).colleagueScheduleEvent = scheduleEvent

        scheduleEvent.observe(
            this,
            FunctionObserverAdapter(DeputyCallback(this, 2), 1),
        )
    }

    override fun observeLoadingVisibility() {
        (requireActivity() as MainActivity).dialogEvents.observe(
            this,
            FunctionObserverAdapter(DeputyCallback(this, 0), 1),
        )
    }

    fun openDelegatedSchedule() {
        // Without a selected employee nothing is opened.
        if (employee == null) {
            return
        }
        val hostActivity = activity as MainActivity
        val user = employee!!
        // The selected date is passed as epoch milliseconds under "calendar_date".
        val epochMillis =
            selectedDate.timeInMillis
        // Both id and fullName must be non-null here, otherwise this throws before anything is
        // sent.
        val employeeId = user.id!!
        val name = user.fullName!!
        val fragment: Fragment = DeputyDayListFragment()
        fragment.arguments = bundleOf(
            "url_request" to "mobilegateway/telework/prod/api/v1/schedule/delegated",
            "calendar_date" to epochMillis,
            "employee_id_key" to employeeId,
            "user_name" to name,
        )
        // If the activity has no colleagueScheduleEvent yet, the request is silently dropped.
        hostActivity.colleagueScheduleEvent?.i(
            ScheduleChildFragment(
                fragment,
                false,
            ),
        )
    }

    fun popOrExit() {
        // One entry stays on the child back stack; with one or none left, the back press goes to
        // the activity.
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
        } else {
            (requireActivity() as MainActivity).handleBackPress()
        }
    }

    override fun createPresenter(binding: ScheduleBinding): MonthScheduleViewModel = setupScreen()

    override fun dispatchFragmentAction() {
        // The match is on the exact runtime class name, so subclasses of these fragments do not
        // match and fall through to else.
        when (currentFragment::class.java.name) {
            DirectScheduleUserListByDeputyFragment::class.java.name -> {
                (currentFragment as DirectScheduleUserListByDeputyFragment)
                    .applyFilter(department, employee)
            }

            DeputyUserListFragment::class.java.name -> {
                (currentFragment as DeputyUserListFragment).applyFilter(department, employee)
            }

            ScheduleDirectSubordinateByDeputyFragment::class.java.name -> {
                (currentFragment as ScheduleDirectSubordinateByDeputyFragment)
                    .applyFilter(department, employee)
            }

            ScheduleDirectSubordinateFragment::class.java.name -> {
                (currentFragment as ScheduleDirectSubordinateFragment).applyFilter(department, employee)
            }

            // The month tab and the day list both reopen the delegated day list for the selected
            // employee.
            TabMonthDeputyFragment::class.java.name, DeputyDayListFragment::class.java.name -> {
                openDelegatedSchedule()
            }

            MonthScheduleFragment2::class.java.name -> {
                if (employee != null) {
                    val hostActivity = activity as MainActivity
                    val user = employee!!
                    val fragment: Fragment = MonthScheduleFragment2()
                    fragment.arguments = bundleOf(
                        "url_request" to "mobilegateway/telework/prod/api/v1/schedule/delegated-non-direct",
                    )
                    val bundle = Bundle()
                    bundle.putLong("calendar_date", selectedDate.timeInMillis)
                    bundle.putString("employee_id_key", user.id)
                    bundle.putString("user_name", user.fullName)
                    // This replaces the arguments set just above, so the "url_request" value is
                    // lost and only date, id and name reach the fragment.
                    fragment.arguments = bundle
                    hostActivity.colleagueScheduleEvent?.i(
                        ScheduleChildFragment(
                            fragment,
                            false,
                        ),
                    )
                }
            }

            else -> openDelegatedSchedule()
        }
    }
}
