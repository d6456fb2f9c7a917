package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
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
import app.globalstate.GlobalEventsViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocumentListFragment : Fragment() {

    /**
     * Shared with the host activity, so every fragment in it sees the same global events instance.
     */
    private val activityViewModel: GlobalEventsViewModel by activityViewModels()
    /**
     * Scoped to this fragment and kept across configuration changes.
     */
    private val viewModel: DocumentListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // on window detach, so it lives as long as the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val context = LocalContext.current
                // Remembered so the map is built once, not on every recomposition. Keys are
                // localized labels; two equal labels would collapse into one entry.
                val serviceOnClicks = remember {
                    buildMap {
                        put(context.getString(R.string.document_list_add_document)) { }
                        put(context.getString(R.string.document_list_edit_document)) { }
                        put(context.getString(R.string.document_list_send_document)) { }
                        put(context.getString(R.string.document_list_documents_in_cloud)) { }
                        put(context.getString(R.string.document_list_large_documents_in_cloud)) { }
                    }
                }

                // Fixed to NEW here, so the trailing lambda below always takes its first branch.
                val documentGroup = DocumentListViewModel.DocumentGroup.NEW

                ThemeProfessional {
                    DocumentListScreen(
                        activityViewModel,
                        context.getString(R.string.ussAlias),
                        remember {
                            // Remembered so the screen gets the same map instance across
                            // recompositions.
                            mapOf(
                                context.getString(R.string.document_list_visible_documents) to
                                        viewModel.visibleDocuments,
                                context.getString(R.string.document_list_send_documents) to
                                        viewModel.sendDocuments
                            )
                        }, serviceOnClicks, viewModel.acquiredDocuments
                    ) {
                        // buildMap keeps insertion order, so the actions run in the order they
                        // were put.
                        if (documentGroup == DocumentListViewModel.DocumentGroup.NEW) {
                            serviceOnClicks
                                .map(Map.Entry<String, () -> Unit>::value)
                                .forEach { it() }
                        } else {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // collect suspends until lifecycleScope is cancelled, which happens when the fragment
            // is destroyed, not when it pauses.
            viewModel.uiState.flow.collect { uiState ->
                when (uiState) {
                    is DocumentListViewModel.UiState.Loading -> {}
                    DocumentListViewModel.UiState.LoadError -> {}
                    DocumentListViewModel.UiState.ListLoaded -> {}
                    DocumentListViewModel.UiState.NetworkError -> {}
                }.exhaustive
            }
        }
    }

}
