/*
 * Hosts the insurance claim editing or creation screen as Compose content inside a fragment. The
 * session and CSI view models are shared with the hosting activity, while the claim-edit view
 * model belongs to this fragment. On each resume the fragment pushes its top-bar setup into the
 * shared session state, and on destroy it clears the shared loading flag.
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
import com.alveno.portal.feature.csi.CSIViewModel
import com.alveno.portal.feature.insurance.claimedit.EditClaimViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState

@AndroidEntryPoint
class EditInsuranceClaimFragment : Fragment() {
    @JvmField internal val sessionViewModelLazy: Lazy<CoreUiStateViewModel> = activityViewModels()
    @JvmField internal val csiViewModelLazy: Lazy<CSIViewModel> = activityViewModels()
    /**
     * Scoped to this fragment, so it is cleared with it, but built with the activity's default
     * factory.
     */
    @JvmField internal val claimEditViewModelLazy: Lazy<EditClaimViewModel> = viewModels { requireActivity().defaultViewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireActivity()).apply {
            // Releases the composition when the view lifecycle ends, so a recreated view composes
            // fresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                EditInsuranceClaimComposable(this@EditInsuranceClaimFragment, 2).invoke(currentComposer, 0)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the activity-wide loading flag so it cannot stay set after this screen goes away.
        sessionViewModelLazy.value.setLoading(false)
    }

    override fun onResume() {
        super.onResume()
        // The null check runs first because requireArguments throws when there are no arguments; a
        // "claimId" key selects the edit title, otherwise the new-claim title.
        val screenTitle = if (arguments != null && requireArguments().containsKey("claimId"))
            getString(R.string.portal_ui_title_edit_claim_details)
        else
            getString(R.string.portal_ui_title_new_claim_details)

        // Reapplied on every resume, so returning to this screen restores its bar: no bottom bar,
        // a back button and a null back handler.
        sessionViewModelLazy.value.setGlobalUiState(
            GlobalUIState(
                topBarTitle = screenTitle, showBottomBar = false,
                topBarHasElevation = false, showBackButton = true,
                topBarActions = { EditInsuranceClaimComposable(this, 3).invoke(currentComposer, 0) }, onBackButtonClick = null,
                showBusinessCardButton = false, showLogo = false,
            )
        )
    }
}
