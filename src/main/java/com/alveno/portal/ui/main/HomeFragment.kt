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

internal class HomeFragment:Fragment() {

    //<editor-fold desc="Variables">
    private val viewModel: GlobalEventsViewModel by activityViewModels()
    //</editor-fold>

    //<editor-fold desc="Fragment methods">
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built from the activity context rather than the inflater's.
        return ComposeView(
            context = requireActivity()
        ).apply {
            // Sets when the composition is disposed relative to the fragment and view lifecycle.
            setViewCompositionStrategy(
                strategy = m0_2.b
            )
            setContent(
                content = { HomeFragmentContent(this@HomeFragment, 2).invoke(currentComposer, 0) }
            )
        }
    }

    /**
     * Runs on every resume, so returning from another screen puts this screen's toolbar title back
     * and shows the FAB again in the activity-wide state.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateGlobalUiState(
            globalUiState = GlobalUiState(
                toolbarText = getString(R.string.main), showFab = true
            )
        )
    }
    //</editor-fold>
}
