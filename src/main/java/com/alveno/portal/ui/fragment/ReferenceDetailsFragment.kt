package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alveno.portal.R
import com.alveno.portal.feature.references.ui.details.ReferenceDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState

/**
 * Hilt injects this fragment, which lets the by-viewModels() delegate below obtain the
 * Hilt-provided ReferenceDetailsViewModel.
 */
@AndroidEntryPoint
class ReferenceDetailsFragment : Hilt_ReferenceDetailsFragment() {
    /**
     * Scoped to the activity so every fragment writes the same shared top bar state.
     */
    private val globalViewModel: GlobalEventsViewModel by activityViewModels()
    private val referenceDetailsViewModel: ReferenceDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view detaches, so it survives being on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ReferenceDetailsScreen(
                    viewModel = referenceDetailsViewModel,
                    onBackClick = { findNavController().navigateUp() }
                )
            }
        }
    }

    /**
     * Set on every resume so returning from another screen restores this screen's top bar
     * settings.
     */
    override fun onResume() {
        super.onResume()
        // The whole state is replaced, so any field left out falls back to its GlobalUiState
        // default.
        globalViewModel.updateGlobalUiState(
            GlobalUiState(
                topBarTitle = getString(R.string.reference_details_page_title),
                showLogo = false,
                showBackButton = false,
                showBusinessCardButton = false,
                topBarHasElevation = false,
                topBarTitleCentered = true,
                showTopBar = false,
                topBarActions = {
                    ActionButton(
                        text = "Редактировать",
                        onClick = {  },
                        modifier = Modifier.padding(horizontal = 8.dp),
                        drawableResourceId = R.drawable.ic_edit
                    )
                },
                onBackButtonClick = null
            )
        )
    }
}
