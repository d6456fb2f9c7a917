/*
 * Hosts the choice screen for creating an IT request as Compose content, and on each resume sets
 * the shared top bar title and hides the bottom bar.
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
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState

/**
 * Фрагмент выбора при создании IT-заявки.
 *
 * Относится к **UI-слою презентации**.
 * */
class ItRequestChooseFragment : Fragment() {

    /**
     * Scoped to the activity, so this is the same instance the other fragments write into, and the
     * latest setGlobalUiState call wins.
     */
    private val sharedViewModel: CoreUiStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Disposes the composition when the fragment's view lifecycle ends, so it does not
            // outlive a replaced view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ItRequestChooseLambda(this@ItRequestChooseFragment, 2).invoke(currentComposer, 0) }
        }
    }

    override fun onResume() {
        super.onResume()

        // The bottom bar is hidden while a request is being created.
        sharedViewModel.setGlobalUiState(
            GlobalUIState(
                topBarTitle = getString(R.string.feature_it_request_create_title),
                showBottomBar = false,
                showTopBar = true
            )
        )
    }
}
