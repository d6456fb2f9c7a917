/*
 * Shows the references screen in a ComposeView and, whenever it resumes, replaces the shared UI
 * state with a titled top bar that has no elevation and no bottom bar.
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
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState

class ReferencesFragment : Fragment() {
    /**
     * Scoped to the activity, so onResume writes to the same instance that the other fragments
     * update.
     */
    @JvmField internal val globalEventsViewModel: Lazy<CoreUiStateViewModel> = activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // The composition lives until the fragment's view lifecycle ends, so it is not
            // disposed just because the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ReferencesScreenLambda(this@ReferencesFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fields left unnamed here, such as topBarActions, take GlobalUIState's defaults instead
        // of keeping what an earlier screen set.
        globalEventsViewModel.value.setGlobalUiState(
            GlobalUIState(
                topBarTitle = getString(R.string.references_page_title),
                showBottomBar = false,
                topBarHasElevation = false,
            )
        )
    }
}
