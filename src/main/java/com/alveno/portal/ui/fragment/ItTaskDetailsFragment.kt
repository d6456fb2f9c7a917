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
import dagger.hilt.android.AndroidEntryPoint
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState

/**
 * Task details screen; the title is fixed and never depends on arguments.
 */
@AndroidEntryPoint
class ItTaskDetailsFragment : Fragment() {

    /**
     * Shared with the activity and sibling fragments, so the last fragment to resume decides the
     * top bar.
     */
    private val viewModel: GlobalEventsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireActivity()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { ItTaskDetailsContent() }
    }

    /**
     * State is set on resume rather than once in onCreateView, since the previous fragment may
     * have changed it.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateGlobalUiState(
            GlobalUiState(
                shouldShowTopBar = false,
                title = getString(R.string.my_tasks_title),
                shouldShowDrawer = false,
                shouldShowTopBarAction = true,
            )
        )
    }
}
