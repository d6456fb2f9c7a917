package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alveno.portal.feature.references.ui.edit.EditReferenceViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.globalstate.GlobalEventsViewModel

@AndroidEntryPoint
class EditReferenceFragment : Fragment() {
    /**
     * Scoped to the activity, so the flag cleared in onDestroy is seen by other screens sharing
     * that activity.
     */
    private val sharedViewModel: GlobalEventsViewModel by activityViewModels()
    private val referenceViewModel: EditReferenceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireActivity()).apply {
        // The composition is disposed when the view's lifecycle is destroyed, not on window
        // detach, so content survives the view being detached and reattached while the fragment
        // keeps its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent{
            val reference by referenceViewModel.reference.collectAsState()
            val tempReference by referenceViewModel.tempReference.collectAsState()
            val myGroup by referenceViewModel.group.collectAsState()
            val canReloadUser by referenceViewModel.canReloadUser.collectAsState()
            // Both values start out null until loaded; nothing is drawn until both exist, which
            // makes the !! below safe to reach.
            if (reference != null && tempReference != null)
                EditReferenceContent(
                    reference!!, tempReference!!, myGroup,
                    canReloadUser, referenceViewModel.isEnabled(),
                    referenceViewModel::setJournalType,
                    referenceViewModel::setNumSubgroup,
                    referenceViewModel::setPhone,
                    referenceViewModel::setEmail,
                    referenceViewModel::setAddress,
                    {
                        referenceViewModel.updateMyGroup()
                    }
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the warning is turned off only once this screen is gone
        // for good.
        sharedViewModel.setNeedToShowNavigateBackWarning(false)
    }
}
