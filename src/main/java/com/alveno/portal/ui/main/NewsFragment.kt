package com.alveno.portal.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.m0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alveno.portal.R
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState

class NewsFragment : Fragment() {

    private val viewModel by activityViewModels<GlobalEventsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built on the hosting activity's context rather than the inflater's. Compose
        // content is set once here.
        return ComposeView(requireActivity()).apply {
            setViewCompositionStrategy(m0_2.b)
            setContent {
                NewsFragmentContent(this@NewsFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Every time this tab becomes visible it pushes its own top-bar configuration to the
     * activity-scoped state. This overwrites whatever the previously shown screen set.
     */
    override fun onResume() {

        super.onResume()
        viewModel.updateGlobalUiState(
            GlobalUiState(
                topBarTitle = getString(R.string.tab_news_name),
                topBarHasElevation = true,
                topBarTitleCentered = false,
                showLogo = true,
                showBackButton = false,
                showBusinessCardButton = true
            )
        )
    }

}
