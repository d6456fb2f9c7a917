/*
 * Hosts the subordinate search Compose content inside a fragment and, each time the fragment
 * resumes, publishes a GlobalUIState describing this screen's chrome to a view model shared with
 * the activity.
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
import com.alveno.portal.R
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState

class SearchSubordinateFragment : Fragment() {

    /**
     * Scoped to the activity, so the host and any other fragment using it read the same instance
     * and see the state set in onResume.
     */
    private val viewModel: GlobalEventsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Disposes the composition when the view leaves the window or is released from a
            // pooling container.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                SubordinateSearchContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a screen that changed the shared state
        // restores this screen's values.
        viewModel.updateGlobalUiState(
            GlobalUIState(
                topBarTitle = getString(R.string.search_employee),
                topBarTitleCentered = true,
                showLogo = false,
                showBackButton = false,
                showTopBar = false,
                topBarHasElevation = false,
                showBusinessCardButton = false, // Hide business card button for subordinate search
            )
        )
    }
}
