/*
 * Hosts the home screen as Compose content inside a fragment. Each time the fragment resumes, it
 * publishes the main title into the global UI state held by an activity-scoped view model. Because
 * the title is set in onResume rather than onCreateView, it is set again every time the user comes
 * back to this fragment.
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

class HomeFragment:Fragment() {

    //<editor-fold desc="Variables">
    private val viewModel: CoreUiStateViewModel by activityViewModels()
    //</editor-fold>

    //<editor-fold desc="Fragment methods">
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(
            context = requireActivity()
        ).apply {
            // The composition is disposed with the fragment's view lifecycle rather than the
            // fragment's own lifecycle, so it is rebuilt when the view is recreated.
            setViewCompositionStrategy(
                strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent(
                content = { HomeFragmentContent(this@HomeFragment, 2).invoke(currentComposer, 0) }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setGlobalUiState(
            globalUIState = GlobalUIState(
                topBarTitle = getString(R.string.main)
            )
        )
    }
    //</editor-fold>
}
