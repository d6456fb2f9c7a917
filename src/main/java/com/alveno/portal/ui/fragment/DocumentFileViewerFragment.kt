package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.AndroidFragment
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState
import com.alveno.portal.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentFileViewerFragment : Fragment() {

    private val viewModel: GlobalEventsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view only hosts PayslipsFragment inside Compose; all of the content comes from that
        // child fragment.
        return ComposeView(requireActivity()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ApplyTheme {
                    AndroidFragment<PayslipsFragment>()

                }
            }
        }
    }

    /**
     * On each resume the top bar is hidden, but the title is set and the back button flag is
     * turned on in the global state.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateGlobalUiState(GlobalUiState(showTopBar = false, topBarTitle = getString(R.string.view_document_title), topBarShowBackButton = true))
    }
}
