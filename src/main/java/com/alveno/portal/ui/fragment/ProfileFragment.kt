/*
 * Shows the profile screen as Compose content inside a fragment. On every resume it sets the
 * activity-wide top bar: visible, elevated, titled from R.string.profile, with the business-card
 * button and an actions slot. CoreUiStateViewModel and ProfileViewModel are both taken from the
 * activity scope, so their state outlives this fragment's view and is shared with anything else in
 * that activity that requests them.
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
import com.alveno.portal.feature.profile.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState

/**
 * Lets Hilt provide the view models; for activityViewModels to resolve through Hilt, the host
 * activity must also be a Hilt entry point.
 */
@AndroidEntryPoint
class ProfileFragment : Fragment() {

    private val viewModel by activityViewModels<CoreUiStateViewModel>()
    /**
     * Public, unlike viewModel, so code holding this fragment can reach the same activity-scoped
     * profile state.
     */
    val profileViewModel by activityViewModels<ProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireActivity()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProfileFragmentContent(this@ProfileFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // topBarActions stores a composable lambda in the shared state, so the activity's top bar
        // renders content built with this fragment. The lambda keeps a reference to the fragment
        // until another screen replaces the state.
        viewModel.setGlobalUiState(
            GlobalUIState(
                showTopBar = true,
                topBarTitle = getString(R.string.profile),
                topBarHasElevation = true,
                showLogo = false,
                showBackButton = false,
                showBusinessCardButton = true,
                topBarActions = {
                    ProfileFragmentContent(this@ProfileFragment, 3).invoke(currentComposer, 0)
                }
            )
        )
    }

}
