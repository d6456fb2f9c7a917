/*
 * Builds the references list screen from the view model's UI state: one card per reference, a
 * paging list with pull-to-refresh and a create button, plus one-shot popups and an error dialog.
 * The screen collects uiState, turns its references flow into lazy paging items and hands them to
 * ReferencesList, which draws each item with ReferenceStatusItem. Popup texts go to the shared
 * CoreUiStateViewModel and are then cleared in the view model, so each one shows once. A lifecycle
 * observer on the current lifecycle owner stays registered while the screen is composed.
 */
package com.alveno.portal.feature.references.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.feature.references.domain.model.ReferenceStatus
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.list.LazyPagingItemsList

@Composable
internal fun ReferenceStatusItem(
    title: String,
    date: String,
    description: String?,
    status: ReferenceStatusUIModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes to the card content, while the card itself always fills the width
    // and handles clicks.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        RequestCardContent(modifier, title, date, status, description)
    }
}

@Composable
internal fun ReferencesScreen(
    navigateToReference: (Int) -> Unit,
    navigateToCreateReference: () -> Unit,
    navigateToError500: () -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    modifier: Modifier = Modifier,
    referencesViewModel: ReferencesViewModel = hiltViewModel()
) {
    val uiState by referencesViewModel.uiState.collectAsStateWithLifecycle()
    val references = uiState.references.collectAsLazyPagingItems()
    ReferencesList(
        uiState.showReferencesPullToRefreshLoader,
        references,
        remember(referencesViewModel) { ReferencesActionLambda(referencesViewModel, 0) },
        navigateToReference,
        navigateToCreateReference,
        navigateToError500,
        modifier
    )
    val lifecycleOwner = LocalLifecycleOwner.current
    // Re-runs when the lifecycle owner changes, removing the observer from the old lifecycle
    // before adding a new one, so observers never pile up.
    DisposableEffect(lifecycleOwner) {
        val observer = ResumeRefreshObserver(referencesViewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // stringResource is composable, so the text is resolved here and captured by the effect, which
    // cannot call it.
    val successPopupText = uiState.successPopupTextResId?.let { stringResource(it) }
    // Keyed on the resource id. When clearPopupMessages sets the id to null, the effect restarts
    // but does nothing, and a later non-null id shows again. Clearing here also drops any pending
    // warning id.
    LaunchedEffect(uiState.successPopupTextResId) {
        if (successPopupText != null) {
            globalUIViewModel.setPopupText(successPopupText)
            referencesViewModel.clearPopupMessages()
        }
    }
    val warningPopupText = uiState.warningPopupTextResId?.let { stringResource(it) }
    LaunchedEffect(uiState.warningPopupTextResId) {
        if (warningPopupText != null) {
            globalUIViewModel.setPopupMessage(warningPopupText)
            referencesViewModel.clearPopupMessages()
        }
    }
    // The dialog stays composed for as long as the id is non-null.
    uiState.nonfatalErrorMessageResId?.let {
        ErrorAlertDialog(
            stringResource(it),
            remember(referencesViewModel) { ReferencesActionLambda(referencesViewModel, 1) },
        )
    }
}

@Composable
internal fun ReferencesList(
    showPullToRefreshLoader: Boolean,
    references: LazyPagingItems<ReferenceUIModel>,
    onRefresh: () -> Unit,
    onReferenceClick: (Int) -> Unit,
    onCreateReferenceClick: () -> Unit,
    navigateToError500: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The arguments are positional, so their order must match LazyPagingItemsList's parameters.
    // Items are keyed by reference.id, the same id passed to onReferenceClick, and receivingMethod
    // serves as the card description.
    LazyPagingItemsList(
        showPullToRefreshLoader,
        references,
        { reference -> reference.id },
        { reference ->
            ReferenceStatusItem(
                reference.referenceTypeName,
                reference.creationDate,
                reference.receivingMethod,
                reference.status,
                { onReferenceClick(reference.id) }
            )
        },
        { ReferencesEmptyState(it) },
        onRefresh,
        modifier,
        { CreateReferenceButton(onCreateReferenceClick, modifier) },
        false,
        navigateToError500 = navigateToError500,
    )
}

internal fun ReferenceStatus.toUiModel(): ReferenceStatusUIModel {
    // The when has no else branch, so adding a ReferenceStatus constant stops this from compiling
    // until it is mapped here.
    return when (this) {
        ReferenceStatus.DRAFT -> ReferenceStatusUIModel.DRAFT
        ReferenceStatus.UNDER_REVIEW_BY_HR -> ReferenceStatusUIModel.UNDER_REVIEW_BY_HR
        ReferenceStatus.GENERATING_E_REFERENCE -> ReferenceStatusUIModel.GENERATING_E_REFERENCE
        ReferenceStatus.ACCEPTED_FOR_WORK_BY_HR -> ReferenceStatusUIModel.ACCEPTED_FOR_WORK_BY_HR
        ReferenceStatus.AWAIT_SIGNING -> ReferenceStatusUIModel.AWAIT_SIGNING
        ReferenceStatus.UNDER_SIGNING -> ReferenceStatusUIModel.UNDER_SIGNING
        ReferenceStatus.COMPLETED -> ReferenceStatusUIModel.COMPLETED
    }
}
