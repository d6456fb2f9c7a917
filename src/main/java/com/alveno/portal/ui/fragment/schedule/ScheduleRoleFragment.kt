package com.alveno.portal.ui.fragment.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alveno.portal.App
import com.alveno.portal.R
import dagger.hilt.android.AndroidEntryPoint
import app.schedule.binding.ScheduleLoadingBinding
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState
import javax.inject.Inject
import logging.AppLogger

@AndroidEntryPoint
class ScheduleRoleFragment :
    ScheduleRoleHiltBase<UserInfoViewModel, ScheduleLoadingBinding>() {

    @Inject
    lateinit var appLogger: AppLogger

    private val roleViewModel: UserInfoViewModel by viewModels()
    private val activityViewModel: GlobalEventsViewModel by activityViewModels()

    /**
     * Runs the app-wide token-error handling before the base class's own handling; swapping the
     * order changes which reaction happens first.
     */
    override fun errorToken() {
        App.onErrorToken()
        super.errorToken()
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        appLogger.logScreen("Work schedule", ScheduleRoleFragment::class.java.simpleName)
        appLogger.logEvent("work_schedule")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Resent on every resume so the shared activity state matches this screen after returning
        // from another one: toolbar and tabs hidden, progress shown.
        activityViewModel.updateGlobalUiState(
            GlobalUiState(
                showToolbar = false,
                toolbarTitle = getString(R.string.title_schedule),
                showProgress = true,
                showTabs = false,
                navigationUp = true,
                isRefreshing = false,
                showSnackbar = true
            )
        )
    }

    override fun layoutId(): Int = R.layout.schedule_loading

    override fun observeData() {
        super.observeData()
        // The fragment itself is the lifecycle owner, so updates keep arriving while the fragment
        // lives, even after its view is gone.
        roleViewModel.userInfoLiveData.observe(this, ::onHandleUserInfo)
    }

    /**
     * Returns the same view model the fragment observes, so the base class and the observer act on
     * one instance.
     */
    override fun createPresenter(dataBinding: ScheduleLoadingBinding): UserInfoViewModel  = roleViewModel
}
