package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alveno.portal.R
import com.alveno.portal.feature.csi.ui.CSIViewModel
import com.alveno.portal.feature.insurance.ui.claimedit.EditClaimViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState

@AndroidEntryPoint
class EditInsuranceClaimFragment : Fragment() {
    private val sessionViewModel by activityViewModels<GlobalEventsViewModel>()
    private val csiViewModel: CSIViewModel by activityViewModels()
    private val claimEditVm: EditClaimViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireActivity()).apply {
            // Disposing on view tree lifecycle destruction keeps the composition tied to the
            // fragment's view, so it is released when the view is destroyed rather than when the
            // fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val context = LocalContext.current

                val navController = LocalNavController.current

                // The auth result is read from the previous back stack entry's saved state; a
                // missing entry or key falls back to naUserSession(), which is then checked like
                // any other failed result.
                val authCode: UserSession =
                    navController.previousBackStackEntry?.savedStateHandle?.get<UserSession>(
                        CSIAuthorizationResult.SPARAM_VAUTH_CODE
                    ) ?: naUserSession()
                if (authCode.isSuccess) {

                    EditInsuranceClaim(claimEditViewModel = claimEditVm,
                        onBack = {
                            navController.navigate(R.id.action_claim_edit_pop_back_stack)
                        },
                        onSubmitSuccess = {
                            Toast.makeText(
                                context,
                                context.getString(R.string.portal_ui_claim_edited),
                                Toast.LENGTH_LONG
                            ).show()
                            navController.navigate(R.id.action_claim_edit_pop_back_stack_with_refreshing)
                        },
                        csiViewComponents = CSIViewComponents(csiViewModel.csiViewState.value) {
                            // onCRTResult returns a message to show; a blank message means nothing
                            // is shown to the user.
                            val msg = csiViewModel.onCRTResult(it)
                            if (msg.isNotBlank()) Toast.makeText(
                                context,
                                msg,
                                Toast.LENGTH_LONG
                            ).show()
                        })
                } else {
                    Log.d(TAG, "Error message is: ${authCode.userMessage}")
                    Toast.makeText(
                        context,
                        context.getString(R.string.portal_ui_thales_auth_failed),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    // Without a successful auth result the screen never renders the editor; it
                    // shows the failure toast and pops itself off the back stack.
                    navController.navigate(R.id.action_claim_edit_pop_back_stack)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag lives in an activity-scoped view model, so it would outlive this fragment
        // unless it is cleared here.
        sessionViewModel.needToShowNavigateBackWarning = false
    }

    override fun onResume() {
        super.onResume()
        // A "claimId" argument selects the edit title; with no arguments or no such key the screen
        // is titled as a new claim.
        val screenTitle = if (arguments != null && requireArguments().containsKey("claimId"))
            getString(R.string.portal_ui_title_edit_claim_details)
        else
            getString(R.string.portal_ui_title_new_claim_details)

        // Runs on every resume so the shared top bar state is restored after returning from
        // another screen.
        sessionViewModel.updateGlobalUiState(
            GlobalUiState(
                topBarTitle = screenTitle, showTopBar = false,
                topBarTitleCentered = false, topBarHasElevation = false, showBackButton = true,
                topBarActions = {}, onBackButtonClick = null,
                showBusinessCardButton = false, showLogo = false,
            )
        )
    }
}
