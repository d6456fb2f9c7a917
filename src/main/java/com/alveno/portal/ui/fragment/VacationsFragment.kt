/*
 * Hosts the vacations screen as Compose content inside a fragment, rendered by VacationsContent
 * with this fragment and 2. Each time it resumes, it writes its title and a back button to the
 * activity-shared UI state, with no top bar actions.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import androidx.compose.runtime.currentComposer

class VacationsFragment : Fragment() {

    /**
     * Despite its name, this is the activity's shared CoreUiStateViewModel, not a
     * vacations-specific model.
     */
    val vacationsViewModel by activityViewModels<CoreUiStateViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireActivity()).apply {
            // Disposes the composition when the view detaches from the window, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                VacationsContent(this@VacationsFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // No topBarActions is passed, so GlobalUIState's default is used for that field.
        vacationsViewModel.setGlobalUiState(
            GlobalUIState(
                topBarTitle = getString(R.string.vacations_vacations_title),
                showBackButton = true
            )
        )
    }
}
