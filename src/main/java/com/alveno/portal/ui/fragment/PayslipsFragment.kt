package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alveno.portal.R
import com.alveno.portal.feature.csi.ui.CSIViewModel
import com.alveno.portal.feature.logouttimer.LogoutTimerViewModel
import com.alveno.portal.feature.payslips.ui.PayslipsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PayslipsFragment : Fragment() {

    /**
     * These view models are activity-scoped and shared with other screens.
     */
    private val logoutTimerViewModel: LogoutTimerViewModel by activityViewModels ()
    private val dialogViewModel : GlobalEventsViewModel by activityViewModels()
    private val csiViewModel : CSIViewModel by activityViewModels()
    /**
     * Fragment-scoped, so payslip state is dropped with this fragment.
     */
    private val payslipsViewModel : PayslipsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireActivity()).apply {
            // Disposing with the view tree lifecycle ties the composition to the fragment's view,
            // not the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PodcastsScreen()
            }
        }

    override fun onResume() {
        super.onResume()
        // Applied in onResume so this screen's bar settings replace those of the previous screen
        // each time it returns to the foreground.
        dialogViewModel.updateGlobalUiState(
            GlobalUiState(
                enabled = false,
                topBarText = getString(R.string.m_podcast),
                clearBackstackInProgress = false,
                fullscreen = true,
                navbarHidden = false,
                deviceInteractionBlockerVisible = false,
                deviceInteractionBlockerHideScoreboard = false,
                topBarActions = {
                    PracticeScoreboard(
                        viewModel = null
                    )
                },
                onBackButtonClick = {
                    lifecycleScope.launch {
                        // collectLatest reruns this block for the current state and again for each
                        // later emission while lifecycleScope is active, so back navigation is
                        // requested each time.
                        payslipsViewModel.uiStateFlow.collectLatest { podcastsUiState ->
                            dialogViewModel.onNavigateBackRequested()

                            // The valuation check runs only once payslips have been loaded; a null
                            // list skips it.
                            if (podcastsUiState.payslips != null)
                                csiViewModel.resetValuationIfExpired()
                        }
                    }
                }
            )
        )
    }
}
