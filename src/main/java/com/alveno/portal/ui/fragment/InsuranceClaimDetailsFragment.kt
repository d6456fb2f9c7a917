package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState
import com.alveno.portal.R
import com.alveno.portal.feature.insurance.ui.claimdetails.ClaimDetailsViewModel
import com.alveno.portal.ui.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class InsuranceClaimDetailsFragment : Fragment() {

    // Shared ViewModel for Activity scope
    private val activityViewModel: GlobalEventsViewModel by activityViewModels()

    // Local ViewModel for Fragment scope
    private val claimDetailsViewModel: ClaimDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Disposing the composition with the view tree lifecycle keeps it alive across the
            // fragment's view, not the fragment, so it does not outlive a back-stack replace.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                InsuranceClaimDetailsContent(
                    context = requireContext(),
                    s006Value = "",
                    onBackFragment = @Composable {},
                    insuranceClaimDetailsViewModel = claimDetailsViewModel,
                    openFragment = { claimId, isEdit ->
                        openEditClaimFragment(claimId, isEdit)
                    }
                )
            }
        }
    }

    fun openEditClaimFragment(claimId: String, openInvalidSection: Boolean) {
        val newFragment = EditInsuranceClaimFragment()
        val bundle = Bundle().apply {
            // Keys "claimId" and "openInvalidSection" must match what EditInsuranceClaimFragment
            // reads from its arguments.
            putString("claimId", claimId)
            putBoolean("openInvalidSection", openInvalidSection)
        }
        newFragment.arguments = bundle

        (activity as MainActivity).replaceFragment(newFragment)
    }

    override fun onResume() {
        super.onResume()

        // Returning from a "/DiiaSign" deep link means the claim was sent elsewhere, so a loaded
        // claim is reloaded and the sent popup is shown. The intent is not cleared here, so every
        // later resume while this intent stays reaches this branch again.
        if (activity?.intent?.data?.path == "/DiiaSign") {
            if (claimDetailsViewModel.isClaimLoaded) {
                // Clearing the flag before loadClaim() lets the next resume skip this block until
                // the claim has loaded again.
                claimDetailsViewModel.isClaimLoaded = false
                claimDetailsViewModel.loadClaim()
                claimDetailsViewModel.stateFlow.update {
                    it.copy(
                        isLoading = false,
                        popupTextResId = R.string.insurance_claim_sent_popup
                    )
                }
            }
        } else {
            // isLoading is cleared only when the claim has already loaded; otherwise the loader
            // stays until loadClaim finishes.
            if (claimDetailsViewModel.isClaimLoaded) {
                claimDetailsViewModel.stateFlow.update { it.copy(isLoading = false) }
            }
        }

        // The top bar is hidden (showTopBar = false), so the title and actions set here only apply
        // if another screen turns the bar back on.
        activityViewModel.updateGlobalUiState(
            GlobalUiState(
                showTopBar = false,
                topBarTitle = getString(R.string.edit_insurance_claim_title),
                showLogo = false,
                showBackButton = true,
                showBusinessCardButton = false,
                topBarHasElevation = false,
                topBarTitleCentered = false,
                topBarActions = {
                    InsuranceClaimDetailsContent(
                        context = requireContext(),
                        s006Value = "",
                        onBackFragment = @Composable {},
                        insuranceClaimDetailsViewModel = claimDetailsViewModel,
                        openFragment = { claimId, isEdit ->
                            openEditClaimFragment(claimId, isEdit)
                        }
                    )
                },
                onBackButtonClick = null
            )
        )
    }
}
