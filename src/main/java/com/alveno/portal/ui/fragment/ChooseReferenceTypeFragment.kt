/*
 * Hosts a Compose-built screen in a fragment and, on every resume, publishes a global UI state
 * through the activity-scoped view model. That state hides the bottom bar and sets the top bar
 * title from a string resource, and it reaches every screen of the activity that shares the same
 * view model.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import androidx.compose.runtime.currentComposer

class ChooseReferenceTypeFragment: Fragment() {
    private val viewModel: CoreUiStateViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireActivity()).apply {
            // Keeps the composition until the fragment's view tree lifecycle is destroyed, so it
            // is released with the fragment's view rather than when the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChooseReferenceTypeLambda(this@ChooseReferenceTypeFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied in onResume so the bar settings come back whenever this fragment returns to the
        // front after another screen changed the shared state.
        viewModel.setGlobalUiState(GlobalUIState(showBottomBar = false, topBarTitle = getString(2131886959)))
    }
}
