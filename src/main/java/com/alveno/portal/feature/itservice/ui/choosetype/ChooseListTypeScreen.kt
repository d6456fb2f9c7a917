/*
 * Shows the screen where the user picks between the requests list and the tasks list. It draws
 * from the view model's UI state. While loading it shows the centered footer, and otherwise two
 * cards whose clicks call the plain navigation lambdas. A flag in the state triggers a single
 * navigation to requests with a stack reset. An error resource opens a dialog whose OK button
 * navigates back.
 */
package com.alveno.portal.feature.itservice.ui.choosetype

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.centeredFooter
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import kotlinx.coroutines.flow.update
import androidx.hilt.navigation.compose.hiltViewModel
import com.alveno.portal.feature.core.uicomponents.theme.PageBackgroundColor
import com.alveno.portal.feature.core.uicomponents.theme.SecondaryTextColor

/**
 * By default the view model comes from Hilt for the current navigation entry, so callers pass only
 * the navigation lambdas and the modifier that carries the content padding.
 */
@Composable
fun ChooseListTypeScreen(
    navigateToRequestsWithStackReset: () -> Unit,
    navigateToRequests: () -> Unit,
    navigateToTasks: () -> Unit,
    navigateBack: () -> Unit,
    contentPadding: Modifier,
    viewModel: ChooseListTypeViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and the latest state is picked up
    // again on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    if (uiState.showLoader) {
        centeredFooter(contentPadding)
    } else {
        ChooseListTypeButtons(navigateToRequests, navigateToTasks, contentPadding)
    }
    // The effect is keyed on the flag, so it reruns each time the flag changes. It navigates when
    // the flag is true and does nothing once it is reset to false.
    LaunchedEffect(uiState.navigateToRequests) {
        if (uiState.navigateToRequests) {
            navigateToRequestsWithStackReset()
            // Reset the flag so the navigation happens only once
            viewModel.mutableUiState.update {
                it.copy(navigateToRequests = false)
            }
        }
    }
    // The error is a string resource id. Any non-null value shows the dialog on top of the loader
    // or the buttons, and OK leaves the screen rather than clearing the error.
    uiState.errorMessage?.let { messageRes ->
        ErrorAlertDialog(
            titleResId = R.string.dtek_error_dialog_title,
            text = stringResource(messageRes),
            onOkClick = { navigateBack() },
        )
    }
}

@Composable
fun ChooseListTypeButtons(
    onRequestsClick: () -> Unit,
    onTasksClick: () -> Unit,
    contentPadding: Modifier
) {
    // Because the caller's modifier comes first, its padding lies outside the page background, and
    // the 8 dp top padding sits inside it.
    Column(
        modifier = contentPadding.fillMaxWidth().background(PageBackgroundColor)
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ChooseListTypeCard(
            titleRes = R.string.choose_list_type_screen_requests_title,
            subtitleRes = R.string.choose_list_type_screen_requests_subtitle,
            icon = R.drawable.dtek_request_icon,
            onClick = onRequestsClick,
        )
        ChooseListTypeCard(
            titleRes = R.string.choose_list_type_screen_tasks_title,
            subtitleRes = R.string.choose_list_type_screen_tasks_subtitle,
            icon = R.drawable.dtek_tasks_icon,
            onClick = onTasksClick,
        )
    }
}

/**
 * Draws one tappable white card with an icon, a title over a subtitle, and a trailing arrow. The
 * three Int parameters are resource ids: two strings and one drawable.
 */
@Composable
fun ChooseListTypeCard(
    titleRes: Int,
    subtitleRes: Int,
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative (no content description), and an Unspecified tint keeps the
            // drawable's own colors.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(44.dp),
                tint = Color.Unspecified,
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = stringResource(titleRes),
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = stringResource(subtitleRes),
                    modifier = Modifier.padding(top = 4.dp),
                    color = SecondaryTextColor,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Icon(
                painter = painterResource(R.drawable.dtek_right_arrow),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified,
            )
        }
    }
}
