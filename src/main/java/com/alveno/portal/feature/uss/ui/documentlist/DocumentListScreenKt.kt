/*
 * Builds a two-tab document list screen with a consent dialog on top. DocumentListScreen collects
 * the view model's UI state and its two paged flows, then hands them to DocumentListTabs, which
 * builds one tab per list; each tab is drawn by DocumentSortingMenu as an optional sorting row
 * above a DocumentList. Tab switches, sort changes, refreshes and scroll positions all go back to
 * the view model through callbacks, so the composables hold no list state of their own. A refresh
 * error on either list, or the policy-loading error flag, sends the user to the error-500 route.
 */
@file:JvmName("DocumentListScreenKt")

package com.alveno.portal.feature.uss.ui.documentlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.feature.core.uicomponents.list.LazyPagingItemsList
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.core.uicomponents.hint.HintType
import com.alveno.portal.feature.core.uicomponents.list.ScrollStateValue
import com.alveno.portal.feature.uss.DocumentItem
import com.alveno.portal.feature.uss.DocumentSorting
import com.alveno.portal.feature.uss.DocumentSortingBy
import com.alveno.portal.feature.uss.USSEmptyScreenType
import com.alveno.portal.feature.uss.documentlist.DocumentListTab
import com.alveno.portal.feature.uss.ui.USSEmptyScreen
import app.liveevent.DocumentListItemUIModel
import components.AlertDialogs
import components.SortingComponents
import dialogs.ModalDialogs
import hints.HintComponents
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

/**
 * Zero-based; with the tab order built in DocumentListTabs, 0 is the position of the to-sign tab.
 */
const val DefaultTabIndex = 0

const val DefaultPageIndex = 0

/**
 * Thin adapter over LazyPagingItemsList: isLoading drives the pull-to-refresh loader, the empty
 * view is the USSEmptyScreen for the given type, and each row is a DocumentItem whose click hands
 * the whole model to onDocumentClick.
 */
@Composable
fun DocumentList(
    isLoading: Boolean,
    emptyScreenType: USSEmptyScreenType,
    documents: LazyPagingItems<DocumentListItemUIModel>,
    emptyItems: List<DocumentListItemUIModel> = listOf(),
    onDocumentClick: (DocumentListItemUIModel) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = {},
    scrollState: ScrollStateValue = ScrollStateValue(0, 0),
    onSaveScrollState: (ScrollStateValue) -> Unit = {},
) {
    LazyPagingItemsList(
        showPullToRefreshLoader = isLoading,
        items = documents,
        key = { document -> document.id },
        itemView = { document ->
            DocumentItem(document, { onDocumentClick(document) })
        },
        emptyView = { USSEmptyScreen(emptyScreenType) },
        onRefresh = onRefresh,
        modifier = modifier,
        scrollState = scrollState,
        onSaveScrollState = onSaveScrollState,
    )
}

@Composable
fun DocumentListScreen(
    modifier: Modifier = Modifier,
    viewModel: DocumentListViewModel = hiltViewModel(),
    navigateToDocumentCard: (Int, String?) -> Unit,
    navigateToError500: () -> Unit,
    navigateBack: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Both paged flows are turned into LazyPagingItems here, at screen level, and passed down to
    // the tab content that shows them.
    val documentsToSign = state.documentsToSign.collectAsLazyPagingItems()
    val documentsAll = state.documentsAll.collectAsLazyPagingItems()
    // Only the refresh load states are pulled out, so the LaunchedEffects below restart when a
    // refresh state changes and not on every recomposition.
    val refreshToSign = documentsToSign.loadState.refresh
    val refreshAll = documentsAll.loadState.refresh

    DocumentListTabs(
        showPullToRefreshLoaderToSign = state.showPullToRefreshLoaderToSign,
        showPullToRefreshLoaderAll = state.showPullToRefreshLoaderAll,
        currentTabIndex = state.currentTabIndex,
        sortingToSign = state.sortingToSign,
        sortingAll = state.sortingAll,
        changeSorting = viewModel::changeSorting,
        documentsToSign = documentsToSign,
        documentsAll = documentsAll,
        documentsToSignCount = state.documentCountToSign,
        onTabClick = viewModel::selectTab,
        onRefreshSigning = viewModel::refreshDocumentsToSign,
        onRefreshAll = viewModel::refreshDocumentsAll,
        onDocumentClick = { id, canSign -> navigateToDocumentCard(id, canSign) },
        modifier = modifier,
        toSignListState = state.scrollStateValueToSign,
        allListState = state.scrollStateValueAll,
        saveScrollStateToSign = viewModel::saveScrollStateToSign,
        saveScrollStateAll = viewModel::saveScrollStateAll,
    )

    // Decline is wired to navigateBack, so declining the agreement leaves this screen.
    ConsentDialog(
        showDialog = state.showPolicyAgreement,
        decline = navigateBack,
        accept = viewModel::acceptPolicyAgreement,
    )

    // The alert is composed while the flag is set; dismissing it is reported to the view model
    // through hideErrorDialog.
    if (state.showPolicyAgreementAcceptingError) {
        AlertDialogs.alertDialog(
            title = stringResource(2131887780),
            text = stringResource(2131887779),
            onDismiss = viewModel::hideErrorDialog,
        )
    }

    // A failure to get the policy agreement sends the user to the error-500 route.
    if (state.showPolicyAgreementGettingError) {
        navigateToError500.invoke()
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Forwards lifecycle events of the screen to the view model while it is shown
    DisposableEffect(lifecycleOwner) {
        // The observer is removed in onDispose, so the view model gets no events once this screen
        // leaves composition or the lifecycle owner changes.
        val observer = DocumentListLifecycleObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Keyed on the refresh state, so navigation runs once per change into an Error state; an error
    // on either list alone is enough to leave the screen.
    LaunchedEffect(refreshToSign) {
        if (refreshToSign is LoadState.Error) {
            navigateToError500()
        }
    }
    LaunchedEffect(refreshAll) {
        if (refreshAll is LoadState.Error) {
            navigateToError500()
        }
    }
}


/**
 * Builds the two tabs in a fixed order: index 0 is to-sign and index 1 is all. TabsScreen gets
 * currentTabIndex.tabIndex as the selected index and reports clicks as a raw Int, which goes
 * straight to onTabClick. Both tabs offer every DocumentSortingBy entry. Each binds changeSorting
 * to its own DocumentListTab, so a sort change made in one tab is reported only for that list.
 */
@Composable
fun DocumentListTabs(
    showPullToRefreshLoaderToSign: Boolean,
    showPullToRefreshLoaderAll: Boolean,
    currentTabIndex: DocumentListTab,
    sortingToSign: DocumentSorting,
    sortingAll: DocumentSorting,
    changeSorting: (DocumentListTab, DocumentSortingBy) -> Unit,
    documentsToSign: LazyPagingItems<DocumentListItemUIModel>,
    documentsAll: LazyPagingItems<DocumentListItemUIModel>,
    documentsToSignCount: Int,
    onTabClick: (Int) -> Unit,
    onRefreshSigning: () -> Unit,
    onRefreshAll: () -> Unit,
    onDocumentClick: (Int, String?) -> Unit,
    modifier: Modifier,
    toSignListState: ScrollStateValue,
    allListState: ScrollStateValue,
    saveScrollStateToSign: (ScrollStateValue) -> Unit,
    saveScrollStateAll: (ScrollStateValue) -> Unit,
) {
    val tabs = listOf(
        TabItem(
            title =
            stringResource(R.string.tab_title_to_sign, documentsToSignCount),
            content = {
                DocumentSortingMenu(
                    isLoading = showPullToRefreshLoaderToSign,
                    emptyScreenType = USSEmptyScreenType.EMPTY_LIST_TO_SIGN,
                    sortingByList = DocumentSortingBy.entries,
                    sorting = sortingToSign,
                    changeSorting = { changeSorting(DocumentListTab.TAB_TO_SIGN, it) },
                    documents = documentsToSign,
                    onDocumentClick = onDocumentClick,
                    onRefresh = onRefreshSigning,
                    scrollState = toSignListState,
                    onSaveScrollState = saveScrollStateToSign,
                )
            },
        ),
        TabItem(
            title = stringResource(R.string.tab_title_final),
            content = {
                DocumentSortingMenu(
                    isLoading = showPullToRefreshLoaderAll,
                    emptyScreenType = USSEmptyScreenType.EMPTY_LIST_ALL,
                    sortingByList = DocumentSortingBy.entries,
                    sorting = sortingAll,
                    changeSorting = { changeSorting(DocumentListTab.TAB_ALL, it) },
                    documents = documentsAll,
                    onDocumentClick = onDocumentClick,
                    onRefresh = onRefreshAll,
                    scrollState = allListState,
                    onSaveScrollState = saveScrollStateAll,
                )
            },
        ),
    )

    CoreUiComponents.TabsScreen(
        tabs = tabs,
        selectedIndex = currentTabIndex.tabIndex,
        onTabClick = { onTabClick(it) },
        modifier = modifier,
    )
}

/**
 * Draws the sorting row above the list. Each option becomes a checkbox: isVisible is true only for
 * the option equal to the current sortingBy, and isChecked carries the sort direction. For
 * example, if the list is sorted by one option in ascending order, that option is visible and
 * checked, and the others are not visible. A click passes its own option to changeSorting; the
 * caller decides whether that changes the field or the direction.
 */
@Composable
fun DocumentSortingMenu(
    isLoading: Boolean,
    emptyScreenType: USSEmptyScreenType,
    sortingByList: List<DocumentSortingBy>,
    sorting: DocumentSorting,
    changeSorting: (DocumentSortingBy) -> Unit,
    documents: LazyPagingItems<DocumentListItemUIModel>,
    onDocumentClick: (Int, String?) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollStateValue,
    onSaveScrollState: (ScrollStateValue) -> Unit,
) {
    // Sorting options are shown only when there is something to sort
    if (sortingByList.isNotEmpty() && documents.itemCount > 0) {
        // While the first page has not loaded, itemCount is 0 and no sorting row is drawn.
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            sortingByList.forEach {
                SortingComponents.checkbox(
                    textResId = it.textResId,
                    isVisible = sorting.sortingBy == it,
                    isChecked = sorting.ascending,
                    onClick = { changeSorting.invoke(it) },
                )
            }
        }
    }

    DocumentList(
        isLoading = isLoading,
        emptyScreenType = emptyScreenType,
        documents = documents,
        onDocumentClick = { onDocumentClick.invoke(it.id, it.systemType.value) },
        onRefresh = onRefresh,
        modifier = modifier,
        scrollState = scrollState,
        onSaveScrollState = onSaveScrollState,
    )
}

/**
 * Clicking outside does not dismiss the dialog and it has no close button, so the user leaves it
 * through the footer's decline or accept; any dismissal the dialog reports still calls decline.
 */
@Composable
fun ConsentDialog(
    showDialog: Boolean,
    decline: () -> Unit,
    accept: () -> Unit,
) {
    if (showDialog) {
        ModalDialogs.dismissableDialog(
            dismiss = decline,
            dismissOnClickOutside = false,
            bodyContent = {
                SigningWarningContent(decline, accept)
            },
            headerContent = {},
            showCloseButton = false,
        )
    }
}

@Composable
fun SigningWarningContent(
    decline: () -> Unit,
    accept: () -> Unit,
) {
    // The Box stacks the footer over the scrolling header, aligned to the bottom centre, rather
    // than placing it after the list.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The bottom padding keeps the content clear of the hint pinned to the bottom
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 180.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item { DocumentListHeader() }
        }
        // decline and accept are passed unchanged to the footer, so its buttons call the same
        // callbacks ConsentDialog received.
        HintComponents.screenFooter(
            type = HintType.Warning,
            textResId = R.string.uss_agreement_document_text,
            decline = decline,
            accept = accept,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}

/**
 * A centred bold title with a divider beneath it. The explicit fontSize and fontWeight take
 * precedence over the matching values in titleMedium, because explicit Text parameters override
 * the style.
 */
@Composable
fun DocumentListHeader() {
    Column {
        Text(
            text = stringResource(R.string.uss_agreement_document_header_text),
            modifier = Modifier.fillMaxWidth(),
            color = AppColorPalette.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        // The top padding puts 8dp between the title and the 1dp divider.
        HorizontalDivider(
            modifier = Modifier.padding(top = 8.dp),
            thickness = 1.dp,
            color = AppColorPalette.divider,
        )
    }
}
