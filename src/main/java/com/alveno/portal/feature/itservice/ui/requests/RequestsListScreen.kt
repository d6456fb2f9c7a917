/*
 * Builds the requests list screen: a two-tab layout of paged active and archived requests, each
 * with pull-to-refresh, an empty placeholder and a create button. RequestsListScreen reads
 * RequestsUIState from RequestsListViewModel, turns its two paging flows into LazyPagingItems and
 * passes them, with view-model callbacks and navigation lambdas, down through RequestsTabs to one
 * RequestsContent per tab, which draws RequestCard rows. The screen also asks the view model to
 * reload requests whenever its lifecycle resumes. It forwards success and warning popup texts to
 * the shared CoreUiStateViewModel and shows a nonfatal error as a dialog, calling clearMessages
 * once each is handled.
 */
package com.alveno.portal.feature.itservice.ui.requests

import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.feature.core.uicomponents.list.LazyPagingItemsList
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.itservice.ui.model.RequestStatusUIModel
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.core.uicomponents.theme.PageBackgroundColor

@Composable
fun RequestsListScreen(
    navigateToRequest: (requestId: String) -> Unit,
    navigateToCreateRequest: () -> Unit,
    navigateToError500: () -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    modifier: Modifier = Modifier,
    viewModel: RequestsListViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes that arrive while the screen is in the background are picked up when it becomes
    // visible again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Both tabs' paging flows are collected here at screen level, whichever tab is selected; until
    // the view model supplies real flows, RequestsUIState defaults them to emptyFlow.
    val activeRequests = uiState.activeRequests.collectAsLazyPagingItems()
    val archiveRequests = uiState.archiveRequests.collectAsLazyPagingItems()
    val currentTabIndex = uiState.currentTabIndex
    // The selected tab lives in the view model's state: a click only calls selectTab, and the new
    // index comes back through uiState.currentTabIndex.
    RequestsTabs(
        tabIndex = currentTabIndex,
        onTabClick = {
            viewModel.selectTab(it)
        },
        showActivePullToRefreshLoader = uiState.showActivePullToRefreshLoader,
        activeRequests = activeRequests,
        onActiveRefresh = {
            viewModel.refreshActiveRequests()
        },
        showArchivePullToRefreshLoader = uiState.showArchivePullToRefreshLoader,
        archiveRequests = archiveRequests,
        onArchiveRefresh = {
            viewModel.refreshArchiveRequests()
        },
        onRequestClick = navigateToRequest,
        onCreateRequestClick = navigateToCreateRequest,
        navigateToError500 = navigateToError500,
        modifier = modifier
    )
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner, so if the owner changes, onDispose removes the old observer before
    // a new one is attached; without the removal the observer would outlive this composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // An observer added to an already resumed lifecycle still receives ON_RESUME, so
                // refreshRequests runs when the screen first appears and again each time the owner
                // resumes.
                viewModel.refreshRequests()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // The string is resolved here during composition because stringResource is composable and
    // cannot be called inside the LaunchedEffect coroutine.
    val successPopupText = uiState.successPopupTextResId?.let { stringResource(it) }
    // Keyed on the resource id, so the effect runs once per id change rather than on every
    // recomposition; when the id is null the effect runs but does nothing.
    LaunchedEffect(uiState.successPopupTextResId) {
        if (successPopupText != null) {
            globalUIViewModel.setPopupText(successPopupText)
            viewModel.clearMessages()
        }
    }
    val warningPopupText = uiState.warningPopupTextResId?.let { stringResource(it) }
    // Same pattern as the success popup, but the text goes to setPopupMessage instead of
    // setPopupText.
    LaunchedEffect(uiState.warningPopupTextResId) {
        if (warningPopupText != null) {
            globalUIViewModel.setPopupMessage(warningPopupText)
            viewModel.clearMessages()
        }
    }
    // Unlike the popups, the error is drawn as a dialog on every composition while
    // nonfatalErrorMessageResId is non-null, and OK calls clearMessages.
    uiState.nonfatalErrorMessageResId?.let { messageResId ->
        ErrorAlertDialog(
            text = stringResource(messageResId),
            onOkClick = {
                viewModel.clearMessages()
            }
        )
    }
}

/**
 * One list row: the request id as a large title, the status chip with its optional count, and an
 * optional one-line title; the whole card responds to clicks.
 */
@Composable
fun RequestCard(
    id: String,
    text: String?,
    status: RequestStatusUIModel,
    count: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        // The caller's modifier goes on this inner Column, not on the Card, so it shapes the
        // content area while the card always fills the width.
        Column(modifier = modifier) {
            Text(
                modifier = Modifier.padding(dimensionResource(R.dimen.medium_padding)),
                text = id,
                style = MaterialTheme.typography.titleLarge
            )
            RequestStatusChip(status, count)
            // A null text leaves the line out entirely; a long one is cut to one line with an
            // ellipsis.
            if (text != null) {
                Text(
                    text = text,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Builds both tabs on every call and lets TabsScreen show the one at tabIndex; index 0 is the
 * active tab and 1 the archive, matching RequestsUIState's default currentTabIndex of 0.
 */
@Composable
fun RequestsTabs(
    tabIndex: Int,
    onTabClick: (Int) -> Unit,
    showActivePullToRefreshLoader: Boolean,
    activeRequests: LazyPagingItems<RequestItemUIModel.Data>,
    onActiveRefresh: () -> Unit,
    showArchivePullToRefreshLoader: Boolean,
    archiveRequests: LazyPagingItems<RequestItemUIModel.Data>,
    onArchiveRefresh: () -> Unit,
    onRequestClick: (requestId: String) -> Unit,
    onCreateRequestClick: () -> Unit,
    navigateToError500: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The two TabItem lambdas differ only in the isActive flag and in which loader flag, paging
    // items and refresh callback they pass.
    val tabs = listOf(
        TabItem(stringResource(R.string.requests_active)) {
            RequestsContent(
                true,
                showActivePullToRefreshLoader,
                activeRequests,
                onActiveRefresh,
                onRequestClick,
                onCreateRequestClick,
                navigateToError500
            )
        },
        TabItem(stringResource(R.string.requests_archive)) {
            RequestsContent(
                false,
                showArchivePullToRefreshLoader,
                archiveRequests,
                onArchiveRefresh,
                onRequestClick,
                onCreateRequestClick,
                navigateToError500
            )
        },
    )
    CoreUiComponents.TabsScreen(
        tabs = tabs,
        selectedIndex = tabIndex,
        onTabClick = onTabClick,
        modifier = modifier,
    )
}

/**
 * Draws one tab's paged list; isActive only decides which empty-state text and icon appear.
 */
@Composable
fun RequestsContent(
    isActive: Boolean,
    showPullToRefreshLoader: Boolean,
    requests: LazyPagingItems<RequestItemUIModel.Data>,
    onRefresh: () -> Unit,
    onRequestClick: (requestId: String) -> Unit,
    onCreateRequestClick: () -> Unit,
    navigateToError500: () -> Unit,
    modifier: Modifier = Modifier
) {
    // LazyPagingItemsList takes its arguments by position: loader flag, paging items, a key taken
    // from request.id, the row content, the empty view, the refresh callback, the modifier with
    // the page background added, and the floating action button.
    LazyPagingItemsList(
        showPullToRefreshLoader,
        requests,
        { request -> request.id },
        { request ->
            RequestCard(
                id = request.id,
                text = request.title,
                status = request.status,
                count = request.count,
                onClick = { onRequestClick(request.id) }
            )
        },
        { emptyViewModifier ->
            EmptyStateContent(isActive, emptyViewModifier)
        },
        onRefresh,
        modifier.background(PageBackgroundColor),
        {
            // The create button appears on both tabs, the archive tab included.
            FloatingActionButton(onClick = onCreateRequestClick) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        },
    )
}
