/*
 * Hosts the IT request details screen as Compose content, and whenever it resumes sets the details
 * title in the shared UI state, with the top bar shown and the bottom bar hidden.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alveno.portal.R
import dagger.hilt.android.AndroidEntryPoint
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState

/**
 * Фрагмент отображения детальной информации об IT-заявке.
 *
 * Относится к **UI-слою презентации**.
 * */
@AndroidEntryPoint
class ItRequestDetailsFragment : Fragment() {

    /**
     * Comes from the activity's ViewModelStore, so the state set here replaces whatever the
     * previously visible fragment set.
     */
    val sharedViewModel: CoreUiStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view uses the activity as its context, and the inflater and container arguments are
        // not used.
        return ComposeView(requireActivity()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ItRequestDetailsLambda(this@ItRequestDetailsFragment, 2).invoke(currentComposer, 0) }
        }
    }

    override fun onResume() {
        super.onResume()

        // This is set in onResume rather than onCreateView, so the title and bars are applied
        // again when the user returns here from another screen.
        sharedViewModel.setGlobalUiState(
            GlobalUIState(
                topBarTitle = getString(R.string.feature_it_request_details_title),
                showBottomBar = false,
                showTopBar = true
            )
        )
    }
}
