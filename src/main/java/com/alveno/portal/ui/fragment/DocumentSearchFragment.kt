package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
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
import app.globalstate.GlobalEventsViewModel
import com.alveno.portal.feature.uss.ui.search.DocumentSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocumentSearchFragment : Fragment() {
    /**
     * Scoped to this fragment, so search state is dropped when the fragment is destroyed.
     */
    private val searchViewModel: DocumentSearchViewModel by viewModels()
    /**
     * Shared with the host activity, so drawer, navigation and attachment events reach the
     * activity-level handler.
     */
    private val sharedViewModel: GlobalEventsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not on
            // window detach, so it is rebuilt with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    DtekScaffoldWithLoader(
                        modifier = Modifier.fillMaxSize(),
                        drawerRoute = AppDestinations.BASE_DRAWER_ROUTE,
                        viewModel = sharedViewModel,
                        lifecycle = viewLifecycleOwner.lifecycle,
                        topBar = {
                            StandardTopAppBar(
                                title = { Text("Поиск") },
                                navigationIcon = {
                                    IconButton(onClick = {
                                        sharedViewModel.openDrawer(AppDestinations.BASE_DRAWER_ROUTE)
                                    }) {
                                        Icon(
                                            imageVector = Icons.Default.Menu,
                                            contentDescription = "Menu"
                                        )
                                    }
                                }

                            )
                        }
                    ) { innerPadding ->
                        val searchState by searchViewModel.uiState.collectAsState()
                        // Filters open in a separate fragment through the shared model rather than
                        // inside this composition.
                        DocumentListScreen(
                            modifier = Modifier.padding(innerPadding),
                            viewState = searchState,
                            onChangeFilters = {
                                sharedViewModel.openFragment(DocumentFiltersFragment())
                            },
                            onRefreshList = {
                                //TODO: Implement Pull down to refresh
                            },
                            onDocumentViewed = { item ->
                                searchViewModel.onDocumentViewed(item)
                            },
                            onDocumentFileDownload = {item, file ->
                                sharedViewModel.openAttachment(item.id, file.id, file.name)
                            },
                            onDocumentSign = { item ->
                                sharedViewModel.openSigningDocumentResolution(item.id)
                            },
                            onDocumentGenerateResolution = { item, resolution ->
                                sharedViewModel.generateResolution(item.id, resolution.id, resolution.text ?: "")
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Collection starts on every resume and is never cancelled here, so each resume adds
            // another collector on lifecycleScope that lives until the fragment is destroyed.
            searchViewModel.foundSignedDocument.collect { foundSignedDocument ->
                if (foundSignedDocument != null) {
                    // Only non-null values are forwarded; a null emission means no signed document
                    // was found and is skipped.
                    searchViewModel.documentWasSigned(foundSignedDocument)
                }
            }
        }
    }

    /**
     * Clears the back-navigation warning flag on the activity-scoped model so it does not persist
     * into the next screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.setNeedToShowNavigateBackWarning(false)
    }
}
