/*
 * Shows documents as two tabs: documents to sign and all documents. The screen function reads the
 * view model's state and turns its paged flow into lazy items. It then passes that state and a set
 * of callbacks to the content function. The content builds both tabs around the same item list,
 * and each tab gets its own loader flag, sorting and refresh action. Two side effects run
 * alongside: a reload whenever the screen resumes, and a jump to the error route when the refresh
 * load fails because the service is unavailable.
 */
package com.alveno.portal.feature.uss.documentlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.core.uicomponents.TabsScreen
import com.alveno.portal.feature.uss.DocumentSorting
import com.alveno.portal.feature.uss.DocumentSortingBy
import com.alveno.portal.feature.uss.DocumentSystemType
import com.alveno.portal.feature.uss.USSEmptyScreenType
import com.alveno.portal.feature.uss.UssStringIds

@Composable
fun DocumentListScreen(
    modifier: Modifier = Modifier,
    viewModel: DocumentListViewModel = viewModel(),
    navigateToDocumentCard: (documentId: Int, systemType: DocumentSystemType) -> Unit,
    navigateToError500: () -> Unit,
) {
    // Collection stops while the lifecycle is below STARTED, so the state only updates while the
    // screen is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Both tabs render this single LazyPagingItems, so which documents appear depends entirely on
    // what the view model puts in uiState.documents.
    val documents = uiState.documents.collectAsLazyPagingItems()
    // Only the refresh state is watched; errors from append or prepend loads never trigger the
    // error navigation below.
    val documentsLoadState = documents.loadState.refresh

    DocumentListScreenContent(
        showPullToRefreshSigningLoader = uiState.showPullToRefreshLoaderToSign,
        showPullToRefreshAllLoader = uiState.showPullToRefreshLoaderAll,
        currentTabIndex = uiState.currentTabIndex,
        sortingToSign = uiState.sortingToSign,
        sortingAll = uiState.sortingAll,
        changeSorting = { tab, sortingBy -> viewModel.changeSorting(tab, sortingBy) },
        documents = documents,
        onTabClick = viewModel::selectTab,
        documentCountToSign = uiState.documentCountToSign,
        onRefreshSigning = viewModel::refreshDocumentsToSign,
        onRefreshAll = viewModel::refreshDocumentsAll,
        onDocumentClick = navigateToDocumentCard,
        modifier = modifier,
    )

    // This turns the lifecycle into a Compose State, so every lifecycle transition changes the key
    // of the effect below.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateAsState()

    // The effect restarts on each transition. This means the reload also runs on the first
    // composition and every time the screen comes back to the foreground, for example after
    // returning from a document card.
    LaunchedEffect(lifecycleState) {
        // Обновляем данные только когда экран полностью активен.
        if (lifecycleState == Lifecycle.State.RESUMED) {
            viewModel.reloadDocuments()
        }
    }

    LaunchedEffect(documentsLoadState) {
        // Any other exception, or a non-error state, leaves navigation alone.
        if (documentsLoadState is LoadState.Error && documentsLoadState.error is ServiceIsUnavailableException) {
            navigateToError500()
        }
    }
}

@Composable
fun DocumentListScreenContent(
    showPullToRefreshSigningLoader: Boolean,
    showPullToRefreshAllLoader: Boolean,
    currentTabIndex: DocumentListTab,
    sortingToSign: DocumentSorting,
    sortingAll: DocumentSorting,
    changeSorting: (DocumentListTab, DocumentSortingBy) -> Unit,
    documents: LazyPagingItems<DocumentUI>,
    documentCountToSign: Int = 0,
    onTabClick: (DocumentListTab) -> Unit,
    onRefreshSigning: () -> Unit,
    onRefreshAll: () -> Unit,
    onDocumentClick: (documentId: Int, systemType: DocumentSystemType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The order of this list gives each tab its position, which is matched against
    // DocumentListTab.tabIndex for selection and clicks.
    val tabs = listOf(
        TabItem(stringResource(UssStringIds.documentsToSignTabTitle, documentCountToSign)) {
            DocumentsTab(
                showPullToRefreshLoader = showPullToRefreshSigningLoader,
                emptyListType = USSEmptyScreenType.EMPTY_LIST_TO_SIGN,
                allowableSortingList = listOf(DocumentSortingBy.DATE_RECEIVED),
                sorting = sortingToSign,
                onChangeSorting = { changeSorting(DocumentListTab.TAB_TO_SIGN, it) },
                documents = documents,
                onRefresh = onRefreshSigning,
                onDocumentClick = onDocumentClick,
            )
        },
        TabItem(stringResource(UssStringIds.allDocumentsTabTitle)) {
            DocumentsTab(
                showPullToRefreshLoader = showPullToRefreshAllLoader,
                emptyListType = USSEmptyScreenType.EMPTY_LIST_ALL,
                allowableSortingList = listOf(DocumentSortingBy.DATE_RECEIVED, DocumentSortingBy.DATE_SIGNED),
                sorting = sortingAll,
                onChangeSorting = { changeSorting(DocumentListTab.TAB_ALL, it) },
                documents = documents,
                onRefresh = onRefreshAll,
                onDocumentClick = onDocumentClick,
            )
        },
    )

    TabsScreen(
        tabs = tabs,
        selectedTabIndex = currentTabIndex.tabIndex,
        onTabClick = {
            onTabClick(DocumentListTab.entries.find { tab -> tab.tabIndex == it } ?: DocumentListTab.TAB_TO_SIGN)
        },
        modifier = modifier,
    )
}
