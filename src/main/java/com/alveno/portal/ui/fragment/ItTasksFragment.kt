/*
 * Lists IT tasks through Compose content and, on resume, sets up the shared top bar with a title,
 * a back button and an actions slot. TasksFragmentContent is called twice with different integer
 * arguments. The first call is the fragment's body in onCreateView. The second is inside the
 * topBarActions lambda, which runs wherever the shared bar is drawn. State flows one way, from
 * this fragment into the activity-scoped view model.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alveno.portal.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.currentComposer
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState

@AndroidEntryPoint
class ItTasksFragment : Fragment() {

    /**
     * Scoped to the activity, so the actions lambda stored in it holds a reference to this
     * fragment for as long as that state is kept.
     */
    val viewModel: CoreUiStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireActivity()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { TasksFragmentContent(this@ItTasksFragment, 2).invoke(currentComposer, 0) }
    }

    override fun onResume() {
        super.onResume()
        // Read on each resume from the current resources, so a configuration change such as a new
        // locale is picked up.
        val tTasks = getString(R.string.my_itasks_title)
        // Replaces the whole GlobalUIState; any field not set here takes its default rather than
        // the previous screen's value.
        viewModel.setGlobalUiState(
            GlobalUIState(
                topBarTitle = tTasks,
                showBackButton = true,
                // The top bar's action is the compiled content's search button (TasksFragmentContent's
                // default kind); the add button's onItAddTaskClicked is declared nowhere.
                topBarActions = { TasksFragmentContent(this@ItTasksFragment, 3).invoke(currentComposer, 0) },
            )
        )
    }
}
