/*
 * Collects the view model's state and then the user-info flow held inside it, and passes the
 * latest value and the year to the dialog content. On entering composition it runs
 * BusinessCardDialogEffect once.
 */
package com.alveno.portal.feature.businesscard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BusinessCardDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BusinessCardViewModel = viewModel()
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // userInfo stays null until the state holds a flow and that flow emits. A new flow instance
    // restarts collection.
    val userInfo = state.userInfo?.collectAsState(initial = null)?.value

    BusinessCardDialogContent(
        onDismiss = onDismiss,
        userInfo = userInfo,
        currentYear = state.currentYear,
        modifier = modifier.semantics { testTagsAsResourceId = true },
    )

    LaunchedEffect(Unit) {
        BusinessCardDialogEffect(viewModel)
    }
}
