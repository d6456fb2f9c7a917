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
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import com.alveno.portal.R
import com.alveno.portal.feature.profile.ProfileViewModel
import com.alveno.portal.feature.profile.ui.edit.EditProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * EditProfileFragment serves as the UI container for the Edit Profile screen.
 *
 * This Fragment hosts the edit profile Compose content. It uses:
 * - [CoreUiStateViewModel]: an activity-scoped ViewModel that receives the top bar state.
 * - [ProfileViewModel]: an activity-scoped ViewModel for the profile.
 * - [EditProfileViewModel]: a fragment-scoped ViewModel for the edit form.
 */
@AndroidEntryPoint
class EditProfileFragment : Fragment() {

    val sharedViewModel: CoreUiStateViewModel by activityViewModels()
    /**
     * The same instance as on other profile screens in this activity, so edits seen there come
     * from one source.
     */
    val profileViewModel: ProfileViewModel by activityViewModels()
    /**
     * Fragment-scoped, so unsaved form state is dropped when this fragment is removed. The profile
     * model is activity-scoped and shared with other screens.
     */
    val editProfileViewModel: EditProfileViewModel by viewModels { requireActivity().defaultViewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Disposes the composition with the fragment's view lifecycle, not on window detach,
            // so the Compose state lives as long as the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                EditProfileScreenLambda(this@EditProfileFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The top bar state is activity-scoped and shared by every screen, so it is set again on
        // each resume. This restores this screen's bar after returning from a screen that changed
        // it.
        sharedViewModel.setGlobalUiState(
            GlobalUIState(
                showTopBar = true,
                topBarTitle = getString(R.string.title_edit_profile),
                showBackButton = false, // Hide back button on edit screen
                topBarHasElevation = false, // No elevation needed
                showBusinessCardButton = false, // Hide business card button
                showLogo = false,
                topBarActions = {
                    EditProfileScreenLambda(this@EditProfileFragment, 3).invoke(currentComposer, 0)
                },
                onBackButtonClick = null
            )
        )
    }
}
