/*
 * Hosts a composable from FragmentComposables in a fragment and, on each resume, sets the shared
 * GlobalUIState for the signing method screen. The top bar layout is adapted to the
 * openFromDocumentCard argument.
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
import dagger.hilt.android.AndroidEntryPoint
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState

@AndroidEntryPoint
class SigningMethodSettingFragment : Fragment() {

    /**
     * Activity-scoped, so the host sees the state set here.
     */
    private val viewModel: GlobalEventsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                FragmentComposables.thirdLambda.invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // If the arguments bundle or the key is missing, the result is false.
        val openFromDocumentCard = arguments?.getBoolean("openFromDocumentCard", false) ?: false

        // Both layout flags come from the same boolean, so they are always opposite. With true,
        // the back button is shown and the title is not centred; with false, the back button is
        // hidden and the title is centred.
        viewModel.updateGlobalUiState(
            GlobalUIState(
                topBarTitle = getString(R.string.signing_ecp_job),
                topBarTitleCentered = !openFromDocumentCard,
                showLogo = false,
                showTopBar = false,
                topBarHasElevation = false,
                showBackButton = openFromDocumentCard,
                showBusinessCardButton = false
            )
        )
    }
}
