/*
 * Hosts the insurance claim details screen as Compose content inside a Hilt-injected fragment. On
 * each resume it picks a view model action from the activity intent's URI path and pushes a
 * top-bar configuration to an activity-scoped UI state model. Editing a claim hands the claim id
 * and a flag to EditInsuranceClaimFragment through its arguments and swaps it in through
 * MainActivity.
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
import com.alveno.portal.feature.insurance.claimdetails.ClaimDetailsViewModel
import com.alveno.portal.ui.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState

@AndroidEntryPoint
class InsuranceClaimDetailsFragment : Fragment() {

    // Shared ViewModel for Activity scope
    @JvmField internal val globalEventsViewModel: Lazy<CoreUiStateViewModel> = activityViewModels()

    // Local ViewModel for Fragment scope
    @JvmField internal val viewModel: Lazy<ClaimDetailsViewModel> = viewModels { requireActivity().defaultViewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // The composition is disposed with the fragment's view lifecycle, not the Compose
            // view's detach, so it is released when the view is destroyed, for example on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                InsuranceClaimDetailsContent(this@InsuranceClaimDetailsFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * The hosting activity must be a MainActivity; the cast throws otherwise, including when the
     * fragment is detached and activity is null.
     */
    fun openEditClaimFragment(claimId: String, openInvalidSection: Boolean) {
        val newFragment = EditInsuranceClaimFragment()
        val bundle = Bundle().apply {
            putString("claimId", claimId)
            putBoolean("openInvalidSection", openInvalidSection)
        }
        newFragment.arguments = bundle

        (activity as MainActivity).replaceFragment(newFragment)
    }

    override fun onResume() {
        super.onResume()

        // Any missing intent, data or path yields null, which fails the exact match, so markSigned
        // runs; only a path of exactly "/DiiaSign" takes the reload branch.
        if (activity?.intent?.data?.path == "/DiiaSign") {
            viewModel.value.reloadIfPending()
        } else {
            viewModel.value.markSigned()
        }

        // The bottom bar is hidden; the top bar carries the title, the back button and the claim's
        // delete/edit actions.
        globalEventsViewModel.value.setGlobalUiState(
            GlobalUIState(
                showBottomBar = false,
                topBarTitle = getString(R.string.edit_insurance_claim_title),
                showLogo = false,
                showBackButton = true,
                showBusinessCardButton = false,
                topBarHasElevation = false,
                topBarActions = {
                    InsuranceClaimDetailsContent(this, 3).invoke(currentComposer, 0)
                },
                onBackButtonClick = null
            )
        )
    }
}
