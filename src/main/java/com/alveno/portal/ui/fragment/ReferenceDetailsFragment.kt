/*
 * Hosts the reference details screen in a ComposeView and, on every resume, replaces the
 * activity-wide UI state held by the shared CoreUiStateViewModel. Both the screen body and the
 * top-bar actions come from ReferenceDetailsComposable, which is called with this fragment and 2
 * for the body or 3 for the actions.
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
import androidx.fragment.app.viewModels
import com.alveno.portal.R
import com.alveno.portal.feature.references.ui.details.ReferenceDetailsViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState

class ReferenceDetailsFragment : Fragment() {
    /**
     * This view model is scoped to the activity, so every fragment in that activity that uses
     * activityViewModels reads and writes this same instance.
     */
    @JvmField internal val sessionViewModelLazy: Lazy<CoreUiStateViewModel> = activityViewModels()
    /**
     * The view model is stored in this fragment's scope and cleared with it, but it is built by
     * the activity's default factory instead of the fragment's.
     */
    @JvmField internal val referenceDetailsViewModelLazy: Lazy<ReferenceDetailsViewModel> = viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, not merely
            // until the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The details run their compiled content (theme, surface, screen).
                ReferenceDetailsComposable(this@ReferenceDetailsFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Runs each time the screen comes back, so the title and actions another screen set meanwhile
     * are overwritten again.
     */
    override fun onResume() {
        super.onResume()
        // The whole state is replaced, so any field left out falls back to its GlobalUIState
        // default.
        sessionViewModelLazy.value.setGlobalUiState(
            GlobalUIState(
                topBarTitle = getString(R.string.reference_details_page_title),
                topBarHasElevation = false,
                showBottomBar = false,
                // The draft's delete and edit buttons (the compiled content's top-bar variant).
                topBarActions = { ReferenceDetailsComposable(this, 3).invoke(currentComposer, 0) },
            )
        )
    }
}
