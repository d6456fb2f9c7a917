package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alveno.portal.R
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState

class ElsaniaListFragment: Fragment() {

    /**
     * Shared with the activity, so every fragment writes to the same global UI state.
     */
    val viewModel by activityViewModels<GlobalEventsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireActivity()).apply {
        // The composition is disposed when the view leaves the window, so a fragment on the back
        // stack holds no live Compose tree.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        setContent {
            ElsaniaListContent(false)
        }
    }

    override fun onResume() {
        super.onResume()

        // This is rebuilt on every resume so the shared toolbar title and flags are reset after
        // returning from another screen.
        val globalUiStateData = GlobalUiState(
            isRefreshing = false,
            title = getString(R.string.containers_list_item_name),
            showSearchBar = false,
            showNavIcon = true,
            showToolbar = true,
            showNavigationBar = false,
            showBottomSheet = false,
            null,
            null
        )
        viewModel.updateGlobalUiState(globalUiStateData)
    }
}
