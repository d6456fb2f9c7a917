package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alveno.portal.R
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState

class PodcastsListFragment : Fragment() {

    private val viewModel by activityViewModels<GlobalEventsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireActivity()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PodcastsListFragmentContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateGlobalUiState(
            GlobalUiState(
                showTopBar = false,
                topBarTitle = getString(R.string.podcasts),
                topBarHasElevation = false,
                topBarTitleCentered = true,
                showLogo = true,
                showBackButton = false,
                showBusinessCardButton = false,
            )
        )
    }

}

@Preview
@Composable
private fun PodcastsListFragmentContent() {

}
