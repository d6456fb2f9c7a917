/*
 * Adapts the manager month-schedule screen for a deputy by building child fragments that use the
 * delegated schedule endpoints. Those children are handed to MainActivity, which publishes them on
 * deputyScheduleLive. observeChildFragments receives them back and shows them through
 * onChildFragmentSelected. initViewModel fixes the setup order: view model and activity reference,
 * bound views, tab fragment, default child, then today's date. Filter changes reach
 * notifyCurrentFragment, which either reapplies the department and employee filter in place or
 * posts a fresh delegated schedule.
 */
package com.alveno.portal.ui.fragment.schedule.deputy

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.schedule.filter.ScheduleFilterFragment
import app.ui.binding.MonthScheduleFragmentBinding
import com.alveno.portal.models.push.PushDataScheduleWithEmployeeId
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.schedule.MonthScheduleVM
import com.alveno.portal.ui.fragment.schedule.TabScheduleFragment2
import com.alveno.portal.ui.fragment.schedule.extractEmployees
import com.alveno.portal.ui.fragment.schedule.manager.ManagerMonthScheduleFragment
import java.util.Calendar

class MonthScheduleDeputyFragment : ManagerMonthScheduleFragment() {

    /**
     * Builds the non-direct user month view, which receives the selected date as epoch
     * milliseconds under "calendar_date" along with the employee id and name.
     */
    private fun createNonDirectFragment(employee: Employee):InDirectMonthScheduleUserByDeputyFragment{
        val fragment = InDirectMonthScheduleUserByDeputyFragment.newInstance("mobilegateway/telework/prod/api/v1/schedule/delegated-non-direct")
        fragment.arguments = (fragment.arguments ?: Bundle()).apply {
            putLong("calendar_date", calendar.time.time)
            putString("employee_id_key",employee.id)
            putString("user_name",employee.fullName)
        }
        return fragment

    }
    /**
     * Both employee.id and employee.fullName must be non-null here, because the !! operator throws
     * a NullPointerException otherwise.
     */
    private fun createDelegatedScheduleFragment(employee: Employee): DirectMonthScheduleUserByDeputyFragment{
        return DirectMonthScheduleUserByDeputyFragment.newInstance(
            "mobilegateway/telework/prod/api/v1/schedule/delegated",
            calendar.time.time,
            employee.id!!,
            employee.fullName!!
        )
    }
    /**
     * Does nothing while no employee is selected; otherwise it posts the direct delegated view
     * with isBackStackClear false, so earlier children stay on the back stack.
     */
    private fun openDelegatedSchedule(){
        employee?.let {
            (activity as MainActivity).postDeputySchedule(
                ScheduleChildFragment(
                    createDelegatedScheduleFragment(
                        it
                    ), false)
            )
        }
    }

    /**
     * The back stack is cleared before showing the child when the flag asks for it. A
     * TabMonthDeputyFragment is also attached as the tab fragment and then reset to the current
     * date.
     */
    override fun onChildFragmentSelected(schedule: ScheduleChildFragment) {
        if (schedule.isBackStackClear) {
            clearBackStack()
        }

        // Если это TabMonthDeputyFragment, сохраняем ссылку
        if (schedule.fragment is TabMonthDeputyFragment) {
            attachTabFragment(schedule.fragment as TabScheduleFragment2)
            showChildFragment(schedule.fragment)
            onCalendarSelected(Calendar.getInstance())
        } else {
            showChildFragment(schedule.fragment)
        }
    }

    override fun openNavigationDrawer() {
       (activity as MainActivity).loadUiStateThird()

    }


    /**
     * The dialog opens only once the view model already holds a data list. mainActivity must
     * already be assigned by initViewModel, or the !! throws.
     */
    override fun showFilterDialog() {
        monthScheduleVM.dataList.get()?.let {
            val dialog = ScheduleFilterFragment(
                initialList= it,
                employees = extractEmployees(mainActivity!!.managerScheduleTabs),
                context = requireContext(),
                fragment = this,
                department=department,
                employee=employee
            )
            dialog.show(requireActivity().supportFragmentManager, "fragmentDialog")
        }
    }

    companion object {
        /**
         * pushJsonBody may be null; both values travel in the arguments bundle so they survive
         * fragment recreation.
         */
        fun newInstance(urlRequest:String, pushJsonBody: String?):MonthScheduleDeputyFragment{
            val fragment = MonthScheduleDeputyFragment()
            fragment.arguments = bundleOf(
                "url_request" to urlRequest,
                "pushJsonBody" to pushJsonBody
            )
            return fragment
        }
    }

    /**
     * The child is created with isBackStackClear true, so selecting it starts a fresh back stack.
     */
    override fun openDirectSubordinateSchedule(pushData: PushDataScheduleWithEmployeeId?){
        (requireActivity() as MainActivity).openDeputySchedule(
            ScheduleChildFragment(
                ScheduleDirectSubordinateByDeputyFragment.newInstance(
                    "mobilegateway/telework/prod/api/v1/schedule/delegated", pushData
                ),
                true
            )
        )
    }

    /**
     * Each settingsLive value toggles the approve-all state through setLoadingState2; a null
     * emission throws on !!.
     */
    override fun observeLoadingState() {
        (requireActivity() as MainActivity).settingsLive.observe(this) { showApproveAllButton ->
            applyApproveAllState(showApproveAllButton!!)
        }
    }

    /**
     * Observers are bound to this fragment's lifecycle. If deputyScheduleLive is null, no observer
     * is registered at all. The tab reference is stored before onChildFragmentSelected attaches
     * and shows it.
     */
    override fun observeChildFragments() {
        (requireActivity() as MainActivity).deputyScheduleLive?.observe(this) { schedule ->
            // Если это TabMonthDeputyFragment, сохраняем ссылку
            if (schedule?.fragment is TabMonthDeputyFragment) {

                setTabMonthFragment(schedule.fragment as TabMonthDeputyFragment)  // Сохраняем ссылку
            }

            onChildFragmentSelected(schedule!!)


        }
    }

    /**
     * streamLive values end up controlling approve-all visibility through applyRedLine.
     */
    override fun observeVisibility() {
        (requireActivity() as MainActivity).streamLive.observe(this) { showRedLine ->
            applyRedLine(showRedLine!!)
        }
    }

    override fun createTabFragment() {
        setTabMonthFragment(TabMonthDeputyFragment.newInstance(requestUrl))
    }

    /**
     * Pops only while more than one entry exists, so the first child is kept. For example, with
     * two entries one pop leaves one, and the next back press goes to the activity.
     */
    override fun handleBack() {
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
        } else (requireActivity() as MainActivity).handleBackNavigation()
    }

    /**
     * Order matters here: views are bound before the tab fragment and default child are created,
     * and the date is selected last so it reaches children that already exist.
     */
    override fun initViewModel(binding: MonthScheduleFragmentBinding): MonthScheduleVM {
        monthScheduleVM =
            ViewModelProvider(this).get(MonthScheduleVM::class.java)
        mainActivity = activity as MainActivity?
        bindViews()
        createTabFragment()
        setupDefaultChild()
        onCalendarSelected(Calendar.getInstance())
        return monthScheduleVM
    }

    override fun resumeCurrentFragment() {
        currentFragment.onResume()
    }

    override fun refreshTabFragment() {
          tabMonthFragment.resumeCurrentPage()
    }

    override fun observeActivityEvents() {
        (activity as MainActivity?)!!.homeLive.observe(this) { isLoading ->
            setLoadingState(isLoading)
        }
    }

    override fun notifyCurrentFragment() {
        // The match is on the exact class name, so subclasses of these fragments fall through to
        // else. List screens refilter in place, while month views post a new child for the
        // selected employee.
        when (currentFragment.javaClass.name) {
            DirectScheduleUserListByDeputyFragment::class.java.name -> {
                (currentFragment as DirectScheduleUserListByDeputyFragment).applyFilter(department,employee)
            }

            InDirectScheduleUserListByDeputyFragment::class.java.name -> {
                (currentFragment as InDirectScheduleUserListByDeputyFragment).applyFilter(department,employee)
            }

            ScheduleDirectSubordinateByDeputyFragment::class.java.name -> {
                (currentFragment as ScheduleDirectSubordinateByDeputyFragment).applyFilter(department,employee)
            }
            ScheduleInDirectSubordinateByDeputyFragment::class.java.name -> {
                (currentFragment as ScheduleInDirectSubordinateByDeputyFragment).applyFilter(department,employee)
            }

            TabMonthDeputyFragment::class.java.name -> {
                openDelegatedSchedule()
            }
            DirectMonthScheduleUserByDeputyFragment::class.java.name -> {
                openDelegatedSchedule()

            }
            // Rebuilds the non-direct view for the newly selected employee; if none is selected,
            // nothing changes.
            InDirectMonthScheduleUserByDeputyFragment::class.java.name -> {

                employee?.let {
                    (activity as MainActivity).postDeputySchedule(ScheduleChildFragment(createNonDirectFragment(it),false))
                }

            }
            else->{
                openDelegatedSchedule()
            }
        }
    }

    /**
     * The stream flag is reused directly as approve-all visibility.
     */
    private fun applyRedLine(isEndorser: Boolean) {
        setApproveAllVisible(isEndorser)
    }

    private fun applyApproveAllState(showApproveAllButton: Boolean) {
        setLoadingState2(showApproveAllButton)
    }


}
