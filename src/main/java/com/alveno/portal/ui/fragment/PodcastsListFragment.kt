/*
 * Hosts the podcasts screen in a fragment whose view is a ComposeView, and keeps the activity's
 * shared top bar in step with it. onCreateView builds the Compose content. onResume pushes a
 * GlobalUIState into the activity-scoped CoreUiStateViewModel. navigateToPodcast sends an
 * OPEN_ACTIVITY intent with the podcast id as an extra, so callers only pass the id string.
 */
package com.alveno.portal.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import com.alveno.portal.ui.activity.MainActivity
import launcher.IntentLauncher

class PodcastsListFragment : Fragment() {

    /**
     * Scoped to the host activity, so this fragment and the activity share one instance, and the
     * state set last is the one shown.
     */
    private val viewModel by activityViewModels<CoreUiStateViewModel>()

    // The list's view model comes from the app's graph, as the activity's do.
    override val defaultViewModelProviderFactory get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireActivity()).apply {
            // Ties disposal to the destruction of the fragment's view lifecycle rather than to
            // window detach, so the composition is released together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PodcastsListFragmentContent(this@PodcastsListFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Runs on each resume, including a return from the back stack, so the top bar is restored
     * after another screen has changed the shared state.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setGlobalUiState(
            GlobalUIState(
                showTopBar = false,
                topBarTitle = getString(R.string.podcasts),
                topBarHasElevation = false,
                showLogo = true,
                showBackButton = false,
                showBusinessCardButton = false,
            )
        )
    }

    // Opens one podcast's page (MultiNavigationLambda's case 6, moved here: the bag stays out).
    val navigateToPodcast: (String) -> Unit = { receiver0 ->
        (activity as MainActivity).startActivity(Intent("com.alveno.portal.intent.action.OPEN_ACTIVITY", IntentLauncher.podcastUri).putExtra("podcastId: String", receiver0))
    }
}

@Preview
@Composable
private fun PodcastsListFragmentContent() {

}
