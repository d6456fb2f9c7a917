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
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState

/**
 * Task list screen whose top bar carries an add button.
 */
@AndroidEntryPoint
class ItTasksFragment : Fragment() {

    /**
     * Activity-scoped, so the add click reaches the same view model the activity observes.
     */
    private val viewModel: GlobalEventsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireActivity()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { TasksFragmentContent() }
    }

    /**
     * Re-applied on every resume because other fragments overwrite the shared state with their own
     * action or none.
     */
    override fun onResume() {
        super.onResume()
        val tTasks = getString(R.string.my_itasks_title)
        // The topBarAction lambda captures this fragment's view model; it is rendered by whoever
        // draws the top bar, not inside this fragment's composition.
        viewModel.updateGlobalUiState(
            GlobalUiState(
                shouldShowTopBar = false,
                title = tTasks,
                shouldShowDrawer = false,
                shouldShowTopBarAction = true,
                topBarAction = {
                    FilledIconButton(
                        onClick = { viewModel.onItAddTaskClicked() },
                        colors = IconButtonDefaults.filledIconButtonColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                            contentColor = MaterialTheme.colorScheme.onPrimary
                        ),
                        modifier = Modifier.size(36.dp)
                    ) {
                        // The icon is drawn at 24 dp inside a 36 dp button, leaving 6 dp of
                        // padding on each side.
                        Icon(
                            painter = painterResource(R.drawable.add),
                            contentDescription = stringResource(R.string.add_itask_icnt_desc),
                            modifier = Modifier.size(24.dp)
                        )
                    }
                },
                shouldCapturePointer = false
            )
        )
    }
}
