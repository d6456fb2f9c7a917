/*
 * Logs the work-schedule screen when its view is created, then hands off to the schedule tabs once
 * user info arrives. roleViewModel serves as the base class's presenter, and its user info feeds
 * onHandleUserInfo. That method builds a TabScheduleFragment carrying the user and any push
 * payload from this fragment's arguments, then has MainActivity show it.
 */
package com.alveno.portal.ui.fragment.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alveno.portal.R
import dagger.hilt.android.AndroidEntryPoint
import app.schedule.binding.ScheduleLoadingBinding
import app.globalstate.GlobalEventsViewModel
import com.alveno.portal.models.schedule.UserInfo
import com.alveno.portal.ui.activity.MainActivity
import javax.inject.Inject
import app.analytics.AppLogger

@AndroidEntryPoint
class ScheduleRoleFragment :
    ScheduleRoleHiltBase<UserInfoViewModel, ScheduleLoadingBinding>() {

    @Inject
    lateinit var appLogger: AppLogger

    private val roleViewModel: UserInfoViewModel by viewModels()
    private val activityViewModel: GlobalEventsViewModel by activityViewModels()

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // These calls run on every view creation, so each time the view is rebuilt the screen is
        // logged again.
        appLogger.logScreenView("Work schedule", ScheduleRoleFragment::class.java.simpleName)
        appLogger.logEvent("work_schedule")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int = R.layout.fragment_schedule_role

    override fun observeData() {
        super.observeData()
        // This fires on each emission while this fragment is at least started, so every new user
        // info builds and shows another tab fragment.
        roleViewModel.userInfoLiveData.observe(this, ::onHandleUserInfo)
    }

    override fun createPresenter(dataBinding: ScheduleLoadingBinding): UserInfoViewModel  = roleViewModel

    /** Opens the schedule's tabs for the loaded user (the push payload, if any, goes with them). */
    fun onHandleUserInfo(userInfo: UserInfo) {
        // This throws if the fragment is detached or its activity is not a MainActivity.
        val activity = (this.activity as MainActivity?)!!
        // The payload is null when there are no arguments or no such key, and it is passed on
        // unchanged.
        val pushJsonBody = arguments?.getString("pushJsonBody")
        val tabScheduleFragment = TabScheduleFragment()
        tabScheduleFragment.arguments = bundleOf(
            "schedule_user_info_key" to userInfo, "pushJsonBody" to pushJsonBody
        )
        activity.showFragment(tabScheduleFragment, true)
    }
}
