/*
 * Hosts a Compose screen inside a fragment and, on each resume, publishes its top-bar settings to
 * an activity-scoped UI-state view model. The back button starts a coroutine that waits for the
 * first payslips UI state. It then toggles the popup state and asks the activity-scoped CSI view
 * model to submit only when that state holds payslips. Both the screen body and the top-bar
 * actions come from PayslipsFragmentContent, called with different integer arguments.
 */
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
import com.alveno.portal.feature.csi.CSIViewModel
import com.alveno.portal.feature.logouttimer.LogoutTimerViewModel
import com.alveno.portal.feature.payslips.PayslipsViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.HiltViewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PayslipsFragment : Fragment() {

    /**
     * Shared with the host activity and its other fragments; the Lazy itself is exposed rather
     * than delegated, so callers read it through value.
     */
    @JvmField val logoutTimerViewModel = activityViewModels<LogoutTimerViewModel>()
    private val dialogViewModel : CoreUiStateViewModel by activityViewModels()
    private val csiViewModel : CSIViewModel by activityViewModels()
    /**
     * Scoped to this fragment but built through a HiltViewModelFactory over the activity; it is
     * created lazily on first value access.
     */
    @JvmField val payslipsViewModel = viewModels<PayslipsViewModel> { HiltViewModelFactory(requireActivity(), defaultViewModelProviderFactory) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireActivity()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so it is torn down with
            // the fragment's view rather than on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PayslipsFragmentContent(this@PayslipsFragment, 2).invoke(currentComposer, 0)
            }
        }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so returning here restores this screen's title, back button
        // and actions over whatever another screen published.
        dialogViewModel.setGlobalUiState(
            GlobalUIState(
                topBarTitle = getString(R.string.m_podcast),
                showBackButton = true,
                topBarActions = { PayslipsFragmentContent(this, 3).invoke(currentComposer, 0) },
                onBackButtonClick = {
                    lifecycleScope.launch {
                        // The current state is read once, so back navigation is requested once
                        // per tap.
                        val podcastsUiState = payslipsViewModel.value.uiState.first()
                            dialogViewModel.togglePopupState()

                            // With a null payslips value the tap only toggles the popup.
                            if (podcastsUiState.payslips != null)
                                csiViewModel.requestSubmit()
                    }
                }
            )
        )
    }
}
