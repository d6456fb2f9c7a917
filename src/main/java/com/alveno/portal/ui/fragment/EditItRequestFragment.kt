/*
 * Hosts an IT request edit screen as Compose content inside a fragment. The fragment-scoped edit
 * view model owns the request state and saving, while two activity-scoped view models carry the
 * shared top bar state and global events. showTopBar pushes a title, hides the bottom bar and
 * installs a footer action that saves and then clears focus.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import buttons.ScreenFooter
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import com.alveno.portal.feature.itservice.ui.edit.EditRequestUIState
import com.alveno.portal.feature.itservice.ui.edit.EditRequestViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.globalstate.GlobalEventsViewModel

@AndroidEntryPoint
class EditItRequestFragment : Fragment() {
    val globalEventsViewModel: GlobalEventsViewModel by activityViewModels()
    /**
     * Scoped to this fragment but built by the activity's default factory, so its state ends with
     * the fragment, unlike the two activity-scoped models.
     */
    val editRequestViewModel: EditRequestViewModel by viewModels { requireActivity().defaultViewModelProviderFactory }
    // The main screen's top bar reads this one.
    val sharedViewModel: CoreUiStateViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireActivity()).apply {
            // Ties composition disposal to the view tree lifecycle, so content is torn down when
            // the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { EditItRequestScreenLambda(this@EditItRequestFragment, 2).invoke(currentComposer, 0) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The events model outlives this fragment, so the warning flag is reset here to keep it
        // from carrying over to later screens.
        globalEventsViewModel.setNeedToShowNavigateBackWarning(false)
    }

    /** The top bar: the title, no bottom bar, and the save action (ComposeLambda 12 with DocumentCardCallback 10). */
    fun showTopBar(title: String, focusManager: FocusManager, state: State<EditRequestUIState>) =
        sharedViewModel.setGlobalUiState(GlobalUIState(topBarTitle = title, showBottomBar = false, topBarActions = {
            ScreenFooter(null, { editRequestViewModel.saveRequest(); focusManager.clearFocus() }, state.value.showOnTopLoader)
        }))
}
