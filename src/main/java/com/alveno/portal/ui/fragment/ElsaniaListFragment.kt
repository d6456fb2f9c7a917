/*
 * Hosts a Compose screen in a fragment and sets the activity-wide bar state each time the fragment
 * resumes. onCreateView builds a ComposeView whose content comes from ElsaniaListContentLambda,
 * which is given this fragment. onResume pushes a GlobalUIState with a title, a back button and a
 * top bar, but no bottom bar, into the activity-scoped CoreUiStateViewModel. navigateToStreaming
 * starts the streaming activity with the chosen event attached as an extra.
 */
package com.alveno.portal.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import com.alveno.portal.ui.activity.MainActivity
import launcher.IntentLauncher
import app.liveevent.LiveEventUIModel

class ElsaniaListFragment: Fragment() {

    /**
     * Shared by every fragment of the same activity, SubordinateVacationsFragment included, so the
     * bar reflects whichever of them set it last.
     */
    val viewModel by activityViewModels<CoreUiStateViewModel>()

    // The schedule's view model comes from the app's graph, as the activity's do.
    override val defaultViewModelProviderFactory get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireActivity()).apply {
        // Frees the composition once the view leaves the window or its pool, not only when the
        // fragment's view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        setContent {
            ElsaniaListContentLambda(this@ElsaniaListFragment, 2).invoke(currentComposer, 0)
        }
    }

    override fun onResume() {
        super.onResume()

        val globalUiStateData = GlobalUIState(
            topBarTitle = getString(R.string.containers_list_item_name),
            showBackButton = true,
            showTopBar = true,
            showBottomBar = false,
        )
        // Runs on every resume, not just once, so the title and bars come back after another
        // screen has changed them and the user returns here.
        viewModel.setGlobalUiState(globalUiStateData)
    }

    // Opens a broadcast of the list in the player (MultiNavigationLambda's case 9, moved here: the bag stays out).
    val navigateToStreaming: (LiveEventUIModel) -> Unit = { receiver0 ->
        (activity as MainActivity).startActivity(Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.streamingUri).putExtra("liveEventUIModel", receiver0))
    }
}
