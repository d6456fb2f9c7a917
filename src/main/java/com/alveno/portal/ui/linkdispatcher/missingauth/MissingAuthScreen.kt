/*
 * Shows the screen for a link that needs authorization the user does not have. It reads two
 * states: its own view model's UI state and the link dispatcher's state. While progress is on, it
 * shows a full-screen loader. Otherwise it shows a titled message with two back actions, and the
 * texts come from the current link type. Navigation to authorization is driven by a flag in the UI
 * state and handled in an effect, so the callback runs when that flag changes rather than on every
 * recomposition.
 */
package com.alveno.portal.ui.linkdispatcher.missingauth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.res.stringResource
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.TempFullScreenLoader
import com.alveno.portal.ui.linkdispatcher.LinkType
import com.alveno.portal.ui.linkdispatcher.LinkViewModel
import layouts.WeightedColumn

@Composable
internal fun MissingAuthScreen(
    navigateToAuthorization: () -> Unit,
    navigateToBack: () -> Unit,
    linkDispatcherViewModel: LinkViewModel,
    modifier: Modifier = Modifier,
    viewModel: MissingAuthViewModel = viewModel()
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below started.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    val linkState by linkDispatcherViewModel.stateFlow.collectAsStateWithLifecycle()
    // A null link type is allowed; in that case the title and text below both become empty
    // strings.
    val linkType: LinkType? = linkState.linkType

    if (uiState.showProgress) {
        TempFullScreenLoader()
    } else {
        // Texts of the link type, empty when there is no link type or resource
        val title = linkType?.titleResId?.let { stringResource(it) }.orEmpty()
        val text = linkType?.missingAuthTextResId?.let { stringResource(it) }.orEmpty()
            // The two back actions take different paths: onClose goes to the screen's own view
            // model, while onBack calls the navigation callback directly.
            MissingAuthContent(
                onClose = viewModel::onBack ,
                onBack = navigateToBack,
                title = title,
                text = text,
                modifier = modifier
            )
    }

    // The effect restarts only when the flag's value changes. It sits outside the if/else, so it
    // runs whether the loader or the content is shown.
    LaunchedEffect(uiState.navigateToAuthorization) {
        if (uiState.navigateToAuthorization) {
            navigateToAuthorization()
        }
    }
}

@Composable
private fun MissingAuthContent(
    onClose: () -> Unit,
    onBack: () -> Unit,
    title: String,
    text: String,
    modifier: Modifier
) {
    WeightedColumn(
        modifier = modifier,
        firstPart = {
            TitleLargeTextWithBackButton(
                onBack = onBack,
                text = title
            )
        },
        secondPart = {
            BackButton(
                onBack = onClose
            )
        },
        centralHorizontally = true
    ) {
        // The retry button is disabled, so the message is shown without a retry action.
        ErrorRetryContent(
            message = text,
            isEnabledRetryBtn = false
        )
    }
}
