/*
 * Hosts Compose content in a fragment and, each time it resumes, pushes a top-bar setup into an
 * activity-scoped view model. onCreateView builds the ComposeView. onResume works out the title
 * and sends it through setGlobalUiState, so the shared bar shows the settings of the fragment that
 * resumed last.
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
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState

class ItRequestsFragment : Fragment() {

    /**
     * Shared with the hosting activity, so state set here replaces whatever the last resumed
     * screen set.
     */
    val viewModel: CoreUiStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireActivity()).apply {
        // Disposes the composition when the view tree's lifecycle ends, so it follows the
        // fragment's view rather than its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { ItRequestsLambda(this@ItRequestsFragment, 2).invoke(currentComposer, 0) }
    }

    override fun onResume() {
        super.onResume()
        // A title passed in the arguments overrides the default one
        val title = arguments?.getString("requestsTopBarTitle") ?: getString(R.string.it_topbar_my_requests)
        // Runs on every resume, so returning from another screen restores this title and the back
        // button.
        viewModel.setGlobalUiState(
            GlobalUIState(
                topBarTitle = title,
                showBackButton = true,
            )
        )
    }
}
