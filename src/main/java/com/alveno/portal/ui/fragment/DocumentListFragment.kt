/*
 * Shows the document list in a Compose view and, on each resume, publishes this screen's top-bar
 * state to a view model shared with the host activity. The list view model belongs to this
 * fragment and is also handed to the top bar's search action.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alveno.portal.R
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import kotlinx.coroutines.launch
import app.ads.ui.searchButton
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardClickAction

@AndroidEntryPoint
class DocumentListFragment : Fragment() {

    /**
     * Scoped to the activity, so the top-bar state written here is read beyond this fragment.
     */
    private val activityViewModel: CoreUiStateViewModel by activityViewModels()
    private val viewModel: DocumentListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed rather than when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DocumentListFragmentContent(this@DocumentListFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * The top bar's search button (drawn by ComposeContentLambda branch 14, whose hub is out of the
     * build) opens the document search. The title is the service's own, as the services list names it.
     */
    override fun onResume() {
        super.onResume()
        // Set in onResume rather than once at creation, so that returning to this screen reapplies
        // its title, back button and search action.
        activityViewModel.setGlobalUiState(GlobalUIState(topBarTitle = getString(R.string.service_uss_title), showBackButton = true,
            topBarActions = { searchButton(DocumentCardClickAction(this, 9, viewModel)) }))
    }
}
