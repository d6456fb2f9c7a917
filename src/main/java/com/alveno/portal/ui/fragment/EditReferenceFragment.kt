/*
 * Shows the reference editing form as Compose content inside a fragment, using a fragment-scoped
 * editing view model and an activity-scoped UI state model whose loading flag is cleared when the
 * fragment is destroyed.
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
import com.alveno.portal.feature.references.ui.edit.EditReferenceViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel

class EditReferenceFragment : Fragment() {
    /**
     * Held by the host activity, so this instance outlives the fragment.
     */
    @JvmField internal val sharedViewModel: Lazy<CoreUiStateViewModel> = activityViewModels()
    /**
     * Scoped to this fragment but built with the activity's default factory.
     */
    @JvmField internal val referenceViewModel: Lazy<EditReferenceViewModel> = viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireActivity()).apply {
        // Disposes the composition with the fragment's view lifecycle, not the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent{
            // The form runs its compiled content (theme, surface, screen, and the top bar's title).
            EditReferenceContentLambda(this@EditReferenceFragment, 2).invoke(currentComposer, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared model outlives this fragment, so a loading flag left true would persist after
        // leaving.
        sharedViewModel.value.setLoading(false)
    }
}
