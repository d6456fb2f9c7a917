/*
 * Displays a link from a push notification. The URL and title arrive in the fragment arguments
 * under pushLink and pushTitle. onCreateView returns a WebView with JavaScript enabled, and
 * onResume passes the title to the activity-scoped GlobalEventsViewModel.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState

@AndroidEntryPoint
class PushLinkFragment : Fragment() {

    private val viewModel by activityViewModels<GlobalEventsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(requireActivity())
        view.settings.javaScriptEnabled = true
        // With no arguments or no pushLink key, nothing is loaded and the WebView stays blank; no
        // error is raised.
        arguments?.getString("pushLink")?.let {
            view.loadUrl(it)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // topBarTitle is null when pushTitle is absent, and the top bar itself is set hidden here.
        viewModel.updateGlobalUiState(
            GlobalUIState(
                showTopBar = false,
                topBarTitle = arguments?.getString("pushTitle"),
                topBarHasElevation = false,
                topBarTitleCentered = true,
                showLogo = false,
                showBackButton = false,
                showBusinessCardButton = true,
            )
        )
    }

}
