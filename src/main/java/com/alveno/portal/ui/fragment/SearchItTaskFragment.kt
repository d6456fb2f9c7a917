/*
 * Hosts the IT task search screen in a ComposeView and, on each resume, sets the activity-wide UI
 * state so that the top bar is hidden while a back button is requested. Unlike the other two
 * fragments, it is a Hilt entry point and reads the shared view model through a property delegate
 * instead of a Lazy field.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.alveno.portal.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState

/**
 * Hilt can inject into this fragment only if its host activity is also annotated as an entry
 * point.
 */
@AndroidEntryPoint
class SearchItTaskFragment : Fragment() {
    /**
     * Resolved on first access from the activity's store, so it must not be read before the
     * fragment is attached.
     */
    private val globalViewModel: CoreUiStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // The composition is disposed together with the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SearchItTaskScreenLambda(this@SearchItTaskFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Reapplied on every resume, because another screen may have changed the shared state while
     * this one was paused.
     */
    override fun onResume() {
        super.onResume()
        // Fields not given here take their GlobalUIState defaults, replacing the previous screen's
        // values.
        globalViewModel.setGlobalUiState(
            GlobalUIState(
                topBarTitle = getString(R.string.search_it_task_page_title),
                showTopBar = false,
                showBackButton = true,
            )
        )
    }
}
