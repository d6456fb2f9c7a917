package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import com.alveno.portal.R
import dagger.hilt.android.AndroidEntryPoint
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState

/**
 * Фрагмент отображения детальной информации об IT-заявке.
 *
 * Относится к **UI-слою презентации**.
 * */
@AndroidEntryPoint
class ItRequestDetailsFragment : Fragment() {

    /**
     * Activity-scoped, so this fragment and the host share one global UI state holder.
     */
    private val sharedViewModel: GlobalEventsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {

                    // Obtained inside the composition through Hilt, which requires the fragment to
                    // be an entry point; the instance is still scoped to the fragment as view
                    // model store owner.
                    val viewModel: ItRequestDetailsViewModel = hiltViewModel()
                    val state by viewModel.state.collectAsState()
                    val colors = ItRequestDetailsColors(LocalDtekColors.current)

                    ItRequestDetails(
                        state = state,
                        colors = colors,
                        onAction = viewModel::onAction,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume so the details title and hidden bottom navigation are reapplied
        // after navigating back.
        sharedViewModel.updateGlobalUiState(
            GlobalUiState(
                title = getString(R.string.feature_it_request_details_title),
                bottomNavVisible = false,
                topBarVisible = true
            )
        )
    }
}
