/*
 * Hosts the insurance screen as Compose content in a fragment, and on every resume publishes its
 * title and bar visibility to the activity-wide UI state.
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
import androidx.fragment.app.viewModels
import com.alveno.portal.R
import com.alveno.portal.feature.insurance.InsuranceViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState

@AndroidEntryPoint
class InsuranceFragment : Fragment() {

    /**
     * The Lazy itself is exposed, so InsuranceViewModel is created only on the first read of
     * value; it lives in this fragment's store but is built by the activity's default factory.
     */
    @JvmField internal val viewModel: Lazy<InsuranceViewModel> = viewModels { requireActivity().defaultViewModelProviderFactory }
    private val sharedViewModel: CoreUiStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Releases the composition when the fragment's view lifecycle is destroyed, not when
            // the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                InsuranceContent(this@InsuranceFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a screen that hid the bottom bar shows it
        // again.
        sharedViewModel.setGlobalUiState(
            GlobalUIState(
                topBarTitle = getString(R.string.feature_insurance_title),
                showBottomBar = true,
                showTopBar = true
            )
        )
    }
}
