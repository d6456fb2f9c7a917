/*
 * Shows the news tab as a Compose screen inside a fragment. Each time the fragment resumes, it
 * pushes the news top-bar settings into a view model shared through the activity.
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

class NewsFragment : Fragment() {

    /**
     * Scoped to the activity, so the fragments of that activity write to the same global UI state.
     */
    private val viewModel by activityViewModels<CoreUiStateViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Disposal follows the view tree's lifecycle, so the composition is torn down with the
            // fragment's view rather than lasting while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NewsFragmentContent(this@NewsFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {

        super.onResume()
        viewModel.setGlobalUiState(
            GlobalUIState(
                topBarTitle = getString(R.string.tab_news_name),
                topBarHasElevation = true,
                showLogo = true,
                showBackButton = false,
                showBusinessCardButton = true
            )
        )
    }

}
