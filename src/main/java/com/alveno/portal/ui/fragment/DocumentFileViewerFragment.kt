/*
 * Hosts a document file viewer as Compose content inside a fragment. Each time the fragment
 * resumes, it publishes a global UI state through the activity-scoped view model that hides the
 * top bar, shows the back button and sets a view-document title. Because onResume re-applies this
 * state, it is correct again after the user returns from another screen.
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
import androidx.compose.runtime.currentComposer
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import com.alveno.portal.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentFileViewerFragment : Fragment() {

    private val viewModel: CoreUiStateViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view shows the document's file (a PDF) in the file viewer, or a placeholder when it
        // has none.
        return ComposeView(requireActivity()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DocumentFileViewerContent(this@DocumentFileViewerFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Replaces the whole shared state, so any field not passed here takes its GlobalUIState
        // default.
        viewModel.setGlobalUiState(GlobalUIState(showTopBar = false, topBarTitle = getString(R.string.view_document_title), showBackButton = true))
    }
}
