/*
 * Hosts the survey screen as Compose content inside a fragment and copies the survey view model's
 * UI state into the activity-wide top-bar state. onCreateView builds the ComposeView. onResume
 * starts collecting itemViewModel.uiStateFlow and turns each emission into a GlobalUIState for
 * sharedViewModel. onPause cancels that collection. sharedViewModel is scoped to the activity and
 * shared with its other fragments, while itemViewModel lives and dies with this fragment.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alveno.portal.feature.survey.ui.item.SurveyViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@dagger.hilt.android.AndroidEntryPoint
class SurveyFragment : androidx.fragment.app.Fragment() {
    
    // Общая ViewModel активити
    private val sharedViewModel: CoreUiStateViewModel by activityViewModels()
    
    // ViewModel этого фрагмента
    val itemViewModel: SurveyViewModel by viewModels()

    /**
     * Holds the collector launched in onResume. It is null before the first resume and after each
     * onPause.
     */
    private var collectJob: Job? = null

    // What Hilt's base of an @AndroidEntryPoint fragment supplies: the view models of the app's
    // graph (the survey's from its arguments).
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(requireActivity(), super.defaultViewModelProviderFactory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is released when the
            // view is destroyed, for example on the back stack, even while the fragment instance
            // lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SurveyContentLambda(this@SurveyFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new collector starts on every resume and is cancelled in onPause, so only one runs
        // while the fragment is resumed.
        collectJob = lifecycleScope.launch {
            // If a new state arrives before the previous one is handled, collectLatest drops the
            // older one. The title prefers titleResId and falls back to titleStr: with titleResId
            // null and titleStr "A", the top bar gets "A".
            itemViewModel.uiStateFlow.collectLatest { state ->
                sharedViewModel.setGlobalUiState(
                    GlobalUIState(
                        showTopBar = false,
                        topBarTitle = state.titleResId?.let { getString(it) } ?: state.titleStr,
                        topBarHasElevation = false,
                        showLogo = true,
                        showBackButton = false,

                        showBusinessCardButton = false
                    )
                )
            }
        }
    }

    override fun onPause() {
        // Cancelling before super.onPause stops updates to the shared state once the fragment is
        // no longer resumed. Clearing the field drops the finished job.
        collectJob?.cancel()
        collectJob = null
        super.onPause()
    }

}
