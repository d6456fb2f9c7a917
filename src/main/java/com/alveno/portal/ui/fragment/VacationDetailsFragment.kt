/*
 * Hosts the vacation details screen as Compose content inside a fragment and publishes its top bar
 * through an activity-wide UI state holder. VacationDetailsContent draws both the body and the top
 * bar actions; it gets 2 for the body and 3 for the actions. The details view model is scoped to
 * this fragment, while the UI state view model is shared by the activity's fragments.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.R
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.HiltViewModelFactory

@AndroidEntryPoint
class VacationDetailsFragment : Fragment() {

    /**
     * Activity-scoped, so this is the same instance that other fragments of the activity write
     * their top bar state to.
     */
    val vacationsViewModel by activityViewModels<CoreUiStateViewModel>()
    /**
     * The factory calls requireActivity(), so the view model must first be read while the fragment
     * is attached; the lazy delegate delays creation until that first read.
     */
    val detailsViewModel by viewModels<VacationDetailsViewModel> { HiltViewModelFactory(requireActivity(), defaultViewModelProviderFactory) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireActivity()).apply {
            // Disposes the composition when the view leaves the window, so it does not outlive the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                VacationDetailsContent(this@VacationDetailsFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Setting this in onResume, not onCreateView, restores this screen's title and actions
        // whenever it returns to the front, for example after going back from a fragment shown
        // over it.
        vacationsViewModel.setGlobalUiState(
            GlobalUIState(
                topBarTitle = getString(R.string.vacation_details_vacation_details),
                showBackButton = true,
                topBarActions = { VacationDetailsContent(this, 3).invoke(currentComposer, 0) }
            )
        )
    }
}
