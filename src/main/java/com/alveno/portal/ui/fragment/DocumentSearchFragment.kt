/*
 * Hosts the document search screen as Compose content inside a fragment and, on each resume,
 * publishes a top bar with a back button and a filter action through an activity-scoped UI state
 * model. The filter icon reads the search model's state, and the button's enabled flag comes from
 * the fragment arguments.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.alveno.portal.feature.uss.ui.search.DocumentSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocumentSearchFragment : Fragment() {
    val searchViewModel: DocumentSearchViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment and others under the same activity share one
     * instance.
     */
    private val sharedViewModel: CoreUiStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Keeps the composition until the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DocumentSearchFragmentContent(this@DocumentSearchFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * The top bar's filter button (ComposeContentLambda branch 15, whose hub is out of the build):
     * it opens the filters, is greyed out when the list said there is nothing to search, and shows
     * the highlighted icon while no filter is applied.
     */
    override fun onResume() {
        super.onResume()
        // Missing arguments or a missing key both give false, which leaves the filter button
        // enabled.
        val searchEmpty = arguments?.getBoolean("searchEmpty") ?: false
        // Set on every resume rather than once, so this screen's top bar is published again each
        // time the fragment returns to the foreground.
        sharedViewModel.setGlobalUiState(GlobalUIState(showBackButton = true, topBarActions = {
            val state by searchViewModel.uiState.collectAsState()
            IconButton(onClick = DocumentSearchFragmentHandler(this, 1), enabled = !searchEmpty) {
                // Color.Unspecified keeps the drawable's own colours, and because the image is
                // chosen from collected state, it recomposes whenever isNoFilterApplied changes.
                Icon(painterResource(if (state.isNoFilterApplied) 2131231066 else 2131231067), getString(com.alveno.portal.R.string.filter_title), tint = Color.Unspecified)
            }
        }))
    }
}
