/*
 * Shows task details as Compose content and, on resume, sets the shared UI state to hide the top
 * bar while giving it a task title. The activity-scoped view model is the only state shared with
 * other screens. Because onResume runs on every return to this fragment, the state is applied
 * again after another screen has changed it.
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
import com.alveno.portal.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.currentComposer
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState

@AndroidEntryPoint
class ItTaskDetailsFragment : Fragment() {

    val viewModel: CoreUiStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireActivity()).apply {
        // The composition is tied to the fragment's view lifecycle, so it is freed when that view
        // is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { ItTaskDetailsLambda(this@ItTaskDetailsFragment, 2).invoke(currentComposer, 0) }
    }

    override fun onResume() {
        super.onResume()
        // The main screen's state has no drawer or top-bar-action switch: the drawer and actions show
        // only where set.
        viewModel.setGlobalUiState(
            GlobalUIState(
                showTopBar = false,
                topBarTitle = getString(R.string.my_tasks_title),
            )
        )
    }
}
