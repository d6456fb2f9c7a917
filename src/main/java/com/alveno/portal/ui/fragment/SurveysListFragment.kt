/*
 * Shows the survey list as Compose content. On every resume it writes a fixed global UI state to
 * the activity-scoped view model: top bar hidden, the localized surveys title centered, logo
 * shown, and no back or business-card button. There is no flow collection here, so the state is
 * set once per resume and nothing needs cancelling on pause.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.alveno.portal.R
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState

@dagger.hilt.android.AndroidEntryPoint
class SurveysListFragment : androidx.fragment.app.Fragment() {
    
    // Общая ViewModel активити
    private val sharedViewModel: GlobalEventsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Disposes the composition with the fragment's view rather than with the fragment
            // itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SurveysListContentLambda(this@SurveysListFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume because other fragments of the same activity may overwrite the
        // shared state. Coming back to this screen restores its own values.
        sharedViewModel.updateGlobalUiState(
            GlobalUIState(
                showTopBar = false,
                topBarTitle = getString(R.string.surveys),
                topBarHasElevation = false,
                topBarTitleCentered = true,
                showLogo = true,
                showBackButton = false,
                showBusinessCardButton = false
            )
        )
    }
}
