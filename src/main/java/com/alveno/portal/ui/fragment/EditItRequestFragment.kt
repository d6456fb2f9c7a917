package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alveno.portal.feature.itservice.ui.edit.EditRequestViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.globalstate.GlobalEventsViewModel

@AndroidEntryPoint
class EditItRequestFragment : Fragment() {
    /**
     * Activity scope shares this instance with other fragments of the same activity.
     */
    private val globalEventsViewModel: GlobalEventsViewModel by activityViewModels()
    private val editRequestViewModel: EditRequestViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireActivity()).apply {
            // The Compose tree is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached, so composition survives back-stack detach and is released
            // with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EditItRequestScreen(
                    editRequestViewModel,
                    onShowMessage = { message -> showMessage(message) },
                    onBackPressed = {
                        findNavController().popBackStack()
                    },
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The warning flag lives in the activity-scoped view model, so it outlives this fragment;
        // clearing it here stops the back-navigation warning from carrying over to other screens.
        globalEventsViewModel.setNeedToShowNavigateBackWarning(false)
    }

    private fun showMessage(message: String) {
        (requireActivity() as MainActivity).showMessage(message)
    }
}
