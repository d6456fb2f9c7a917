/*
 * Hosts a Compose screen inside a fragment and opens the IT requests list from it. Its two view
 * models are resolved lazily on first access: one is shared with the hosting activity and one is
 * scoped to this fragment. The companion's openItRequests pushes an ItRequestsFragment onto
 * MainActivity, with a top bar title chosen by the delegate flag.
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
import androidx.fragment.app.viewModels
import com.alveno.portal.R
import com.alveno.portal.feature.itservice.ui.choosetype.ChooseListTypeViewModel
import com.alveno.portal.ui.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel

@AndroidEntryPoint
class ChooseItListTypeFragment : Fragment() {

    /**
     * Owned by the activity, so every fragment asking for this type with the same owner gets one
     * shared instance that outlives this fragment.
     */
    val sharedViewModel: CoreUiStateViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * Scoped to this fragment but built with the activity's factory; without an extras producer,
     * the owner's default creation extras apply.
     */
    val viewModel: ChooseListTypeViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireActivity()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ChooseItListTypeLambda(this@ChooseItListTypeFragment, 2).invoke(currentComposer, 0)
        }
    }

    companion object {
        fun openItRequests(fragment: ChooseItListTypeFragment, isDelegate: Boolean) {
            // The host must be a MainActivity; a different host, or a detached fragment whose
            // activity is null, makes this cast throw.
            with(fragment.activity as MainActivity) {
                val title =
                    if (isDelegate) getString(R.string.label_delegated_it_task)
                    else getString(R.string.label_my_it_requests)

                showFragment(ItRequestsFragment().apply {
                    arguments = Bundle().apply {
                        putString("requestsTopBarTitle", title)
                    }
                }, isDelegate)
            }
        }
    }
}
