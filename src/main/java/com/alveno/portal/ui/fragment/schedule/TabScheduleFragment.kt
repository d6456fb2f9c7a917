/*
 * Builds the schedule screen's tab pager and routes an optional push notification to the right
 * tab. The user info and the push JSON come in through the arguments bundle, and the user info is
 * read in onCreate. On view creation, setupTabs either runs at once or runs after the view model
 * emits a tab action. Tabs are always added in the same order: Mine, Colleagues, then Manager and
 * Deputy only when the user has that role. onTabSelected and refreshCurrentTab depend on that
 * index order. The push JSON is removed from the arguments after the first setupTabs call, so
 * later rebuilds carry no push data.
 */
package com.alveno.portal.ui.fragment.schedule

import app.adapters.TabPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.resources.AppLog
import com.alveno.portal.R
import com.alveno.portal.models.push.PushDataSchedule
import com.alveno.portal.models.push.PushDataScheduleWithEmployeeId
import com.alveno.portal.models.schedule.UserInfo
import com.alveno.portal.utils.DateFormats
import com.alveno.portal.ui.fragment.schedule.colleagues.MonthScheduleColleaguesFragment
import com.alveno.portal.ui.fragment.schedule.deputy.ScheduleDeputyFragment
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerFragment
import com.google.gson.Gson

class TabScheduleFragment : TabScheduleHiltBase() {

    /**
     * Must be set before any tab or routing method runs; readUserInfoArgument does this in
     * onCreate.
     */
    lateinit var userInfo: UserInfo
    /**
     * The four page fields below are filled only by setupTabs, and the manager and deputy ones
     * only for users with that role.
     */
    private lateinit var monthScheduleFragment: MonthScheduleFragment
    lateinit var monthScheduleManagerFragment: ScheduleManagerFragment
    lateinit var monthScheduleColleaguesFragment: MonthScheduleColleaguesFragment
    lateinit var monthScheduleDeputyFragment: ScheduleDeputyFragment

    private val viewModelLazy: TabScheduleVM by viewModels()

    private fun handlePushArguments() {
        // With no push payload, only the plain tab set is built.
        if (arguments?.getString("pushJsonBody") == null) setupTabs(0) else {
            val jsonString = arguments?.getString("pushJsonBody")
            val scheduleData = Gson().fromJson(jsonString, PushDataSchedule::class.java)
            handlePushSchedule(scheduleData)
        }
    }

    private fun clearPushArguments() {
        arguments?.remove("pushJsonBody")
    }

    /**
     * Parses the same payload a second time as the employee-id type, so it must run before
     * setupTabs clears the arguments. loadEmployeeSchedule calls it before any tab setup.
     */
    private fun readEmployeeId(): String {
        val jsonString = arguments?.getString("pushJsonBody")
        val data = Gson().fromJson(jsonString, PushDataScheduleWithEmployeeId::class.java)
        return data.EmployeeId
    }

    private fun loadDirectSchedule(dateString: String) {
        setScheduleDate(dateString)
        // Delegated mode is on here and off in loadEmployeeSchedule, which also passes the
        // employee id from the push.
        viewModelLazy.setDelegatedMode(true)
        viewModelLazy.loadSchedules("mobilegateway/telework/prod/api/v1/schedule/direct")
    }

    private fun loadEmployeeSchedule(employeeId: String, dateString: String) {
        setScheduleDate(dateString)
        viewModelLazy.setDelegatedMode(false)
        viewModelLazy.setEmployeeIdFromPush(employeeId)
        viewModelLazy.loadSchedules("mobilegateway/telework/prod/api/v1/schedule/direct")
    }

    /**
     * Matches the tab text against the localized title and returns false when no tab has it, for
     * example when the user lacks that role.
     */
    private fun selectTabByTitle(title: String): Boolean {
        for (i in 0 until binding!!.tabLayout.tabCount) {
            val tabTitle = binding!!.tabLayout.getTabAt(i)?.text
            if (tabTitle != null && tabTitle == title) {
                binding!!.viewPager.setCurrentItem(i, true)
                return true
            }
        }
        return false
    }

    private fun observeActions() {
        // Tied to the view lifecycle and registered before handlePushArguments, so a tab action
        // that follows a load started by the push is still received.
        viewModelLazy.getScheduleTabAction().observe(viewLifecycleOwner) { action -> handleTabAction(action) }
    }

    // Pushes about the user's own schedule open the first tab, the rest are routed by role
    private fun handlePushSchedule(scheduleData: PushDataSchedule) {
        // Actions in neither list build no tabs at all.
        when (scheduleData.Action) {
            "EmployeeScheduleWasNotApprove",
            "ChangeRequestTaskWasCreated",
            "SchedulesForNextMonthCreated",
            "ScheduleForCurrentMonthCreated" -> routePushSchedule(scheduleData)

            "EmployeeScheduleChanged",
            "ChangeRequestTaskWasRejected",
            "ChangeRequestTaskWasApproved",
            "EmployeeScheduleApproved" -> {
                // Tab number 0 means only the Mine page receives the push JSON.
                setupTabs(0)
                selectTabByTitle(getString(R.string.scheduleTabMine))
            }
        }
    }

    private fun setScheduleDate(date: String) {
        val requestDate = DateFormats.parseIsoDateTime(date)
        viewModelLazy.setRequestDate(requestDate)
    }

    private fun handleTabAction(tabAction: String) {
        // Hides the notice that routePushSchedule shows while the view model's answer is pending.
        if (tabAction == "goToManagerTab") {
            setupTabs(1)
            selectTabByTitle(getString(R.string.scheduleTabManager))
        } else if (tabAction == "goToDeputyTab") {
            setupTabs(2)
            selectTabByTitle(getString(R.string.scheduleTabDeputy))
        }
    }

    private fun routePushSchedule(scheduleData: PushDataSchedule) {
        // A user with both roles cannot be routed from the push alone. The schedule is loaded
        // through the view model, and the tab is chosen later in handleTabAction.
        if (userInfo.isManager && userInfo.isDeputy) {

            when (scheduleData.Action) {
                "EmployeeScheduleWasNotApprove",
                "SchedulesForNextMonthCreated",
                "ScheduleForCurrentMonthCreated" -> {
                    loadDirectSchedule(scheduleData.ScheduleDate)
                }
                "ChangeRequestTaskWasCreated" -> {
                    loadEmployeeSchedule(readEmployeeId(), scheduleData.ScheduleDate)
                }
            }
        } else if (userInfo.isManager || userInfo.isDeputy) {
            if (userInfo.isManager)
                setupTabs(1)
            else
                setupTabs(2)
            // Only one role is true here, so at most one of these titles exists; the manager title
            // is tried first.
            if (!selectTabByTitle(getString(R.string.scheduleTabManager))) selectTabByTitle(getString(R.string.scheduleTabDeputy))
        } else {
            setupTabs(0)
        }
    }

    private fun readUserInfoArgument() {
        // The non-null assertion throws if the fragment was not created through newInstance.
        userInfo = arguments?.getParcelable<UserInfo>("schedule_user_info_key")!!
    }

    /**
     * tabNumber selects which role page receives the push JSON: 1 is Manager and 2 is Deputy. It
     * is not a pager index.
     */
    private fun setupTabs(tabNumber: Int) {
        AppLog.log("tabNumber = $tabNumber")

        // Returning early also leaves the push arguments in place.
        if (!isAdded) return
        val adapter = TabPagerAdapter(childFragmentManager)

        val pushJson = arguments?.getString("pushJsonBody")
        monthScheduleFragment = MonthScheduleFragmentImpl.newInstance(
            "mobilegateway/telework/prod/api/v1/schedule/direct",
            pushJson
        )
        adapter.addFragment(monthScheduleFragment, getString(R.string.scheduleTabMine))

        monthScheduleColleaguesFragment = MonthScheduleColleaguesFragment.newInstance(
            "mobilegateway/telework/prod/api/v1/schedule/direct"
        )
        adapter.addFragment(monthScheduleColleaguesFragment, getString(R.string.scheduleTabColleagues))

        if (userInfo.isManager) {
            // Only the page chosen by tabNumber gets the payload, so one push is not handled by
            // two pages.
            val managerPushJson = if (tabNumber == 1) pushJson else null
            monthScheduleManagerFragment = ScheduleManagerFragment.newInstance(
                "mobilegateway/telework/prod/api/v1/schedule/direct",
                managerPushJson
            )
            adapter.addFragment(monthScheduleManagerFragment, getString(R.string.scheduleTabManager))
        }

        if (userInfo.isDeputy) {
            val deputyPushJson = if (tabNumber == 2) pushJson else null
            monthScheduleDeputyFragment = ScheduleDeputyFragment.newInstance(
                "mobilegateway/telework/prod/api/v1/schedule/delegated",
                deputyPushJson
            )
            adapter.addFragment(monthScheduleDeputyFragment, getString(R.string.scheduleTabDeputy))
        }

        // Four is the largest possible tab count, so every page stays alive while the user swipes.
        binding!!.viewPager.offscreenPageLimit = 4
        binding!!.viewPager.adapter = adapter

        super.setupTabs()
        // Runs after all pages have captured pushJson. Any later rebuild, such as one from
        // handleTabAction, gets null payloads.
        clearPushArguments()
    }

    override fun onTabChanged(tab: Int) {
        // The indices follow the order in setupTabs. Deputy is at 3 when the user is also a
        // manager and at 2 otherwise. Each branch touches only fields that setupTabs initialized
        // for that role.
        if(userInfo.isDeputy && userInfo.isManager) {
            when(tab) {
                0 -> monthScheduleFragment.refreshFragments()
                1 -> monthScheduleColleaguesFragment.refreshFragments()
                2 -> monthScheduleManagerFragment.refreshFragments()
                3 -> monthScheduleDeputyFragment.refreshFragments()
            }
        } else if(userInfo.isManager && !userInfo.isDeputy) {
            when(tab) {
                0 -> monthScheduleFragment.refreshFragments()
                1 -> monthScheduleColleaguesFragment.refreshFragments()
                2 -> monthScheduleManagerFragment.refreshFragments()
            }
        } else if(!userInfo.isManager && userInfo.isDeputy) {
            when(tab) {
                0 -> monthScheduleFragment.refreshFragments()
                1 -> monthScheduleColleaguesFragment.refreshFragments()
                2 -> monthScheduleDeputyFragment.refreshFragments()
            }

        } else {
            when(tab) {
                0 -> monthScheduleFragment.refreshFragments()
                1 -> monthScheduleColleaguesFragment.refreshFragments()
            }
        }

    }

    /**
     * Returns the base class's selectedTab, which is the pager index and not the setupTabs tab
     * number.
     */
    fun getCurrentTab(): Int = selectedTab

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readUserInfoArgument()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model observes this fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModelLazy)
        observeActions()
        handlePushArguments()
    }

    companion object {
        /**
         * The keys must match the ones read in readUserInfoArgument and the push handlers. A null
         * serialisedPushData leads to the plain tab set.
         */
        fun newInstance(userInfo: UserInfo, serialisedPushData: String?) = TabScheduleFragment().apply {
            arguments = bundleOf(
                "schedule_user_info_key" to userInfo,
                "pushJsonBody" to serialisedPushData,
            )
        }
    }

}
