/*
 * Shows the settings screen as Compose content and, on every resume, publishes a GlobalUIState to
 * an activity-scoped CoreUiStateViewModel, including a composable for the top bar's actions. The
 * same SettingsScreenLambda type builds both pieces: it is constructed with this fragment and 2
 * for the body, and with this fragment and 3 for the actions.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alveno.portal.R
import com.alveno.portal.feature.profile.ui.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState

@AndroidEntryPoint
class SettingsFragment : Fragment() {

    /**
     * Activity-scoped, so the state written in onResume is visible to the activity and to other
     * fragments using the same view model.
     */
    private val viewModel: CoreUiStateViewModel by activityViewModels()
    /**
     * Owned by this fragment, so it is cleared along with it, but it is created through the
     * activity's default factory rather than the fragment's own.
     */
    val settingsViewModel: SettingsViewModel by viewModels { requireActivity().defaultViewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                SettingsScreenLambda(this@SettingsFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The whole GlobalUIState is replaced, so any field left out takes its default rather than
        // the previous screen's value.
        viewModel.setGlobalUiState(
            GlobalUIState(
                showTopBar = false,
                topBarTitle = getString(R.string.settings),
                showBackButton = false,
                showLogo = false,
                topBarHasElevation = false,
                showBusinessCardButton = false,
                topBarActions = {
                    SettingsScreenLambda(this@SettingsFragment, 3).invoke(currentComposer, 0)
                }
            )
        )
    }
}
