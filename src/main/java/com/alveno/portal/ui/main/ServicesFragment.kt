/*
 * Shows the services tab as a Compose screen inside a fragment, disposing its composition along
 * with the fragment's view, and sets the shared top-bar state on every resume.
 */
package com.alveno.portal.ui.main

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

class ServicesFragment : Fragment() {

    private val viewModel by activityViewModels<CoreUiStateViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The content is given this fragment and 2, then invoked directly with the current
                // composer and 0 as its change flags.
                ServicesFragmentContent(this@ServicesFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Setting this in onResume rather than once at creation restores the top bar after another
        // screen has changed it. Unlike the news tab, topBarHasElevation is left at its default.
        viewModel.setGlobalUiState(
            GlobalUIState(
                topBarTitle = getString(R.string.top_bar_bp_log),
                showLogo = true,
                showBackButton = false,
                showBusinessCardButton = true
            )
        )
    }

}
