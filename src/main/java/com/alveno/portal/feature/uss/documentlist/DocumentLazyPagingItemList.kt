/*
 * Shows a paged document list with pull-to-refresh by handing the paging items to
 * LazyPagingItemsList, which draws a DocumentItem per row keyed by document id. A row click
 * resolves the document's system type to a DocumentSystemType before calling onDocumentClick. When
 * the list is empty, a buttonless empty screen built from emptyScreenType's resources is shown.
 */
package com.alveno.portal.feature.uss.documentlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import app.document.ui.DocumentListItemUiModel
import com.alveno.portal.feature.core.uicomponents.list.LazyPagingItemsList
import com.alveno.portal.feature.core.uicomponents.screen.emptyListScreen
import com.alveno.portal.feature.uss.DocumentItem
import com.alveno.portal.feature.uss.DocumentSystemType
import com.alveno.portal.feature.uss.USSEmptyScreenType

/**
 * The caller owns the loader flag and the refresh handling; onScrolled defaults to a no-op.
 */
@Composable
fun DocumentLazyPagingItemList(
    showPullToRefreshLoader: Boolean,
    emptyScreenType: USSEmptyScreenType,
    documents: LazyPagingItems<DocumentListItemUiModel>,
    onDocumentClick: (id: String, systemType: DocumentSystemType) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    onScrolled: () -> Unit = {}
) {
    LazyPagingItemsList(
        showPullToRefreshLoader = showPullToRefreshLoader,
        items = documents,
        keys = { it.id },
        item = { document ->
            DocumentItem(
                document = document,
                onClick = {
                    // Documents of an unknown system type are not opened
                    DocumentSystemType.entries.find {
                        // Matching is by substring in declaration order, so the first entry whose
                        // systemName contains the value wins: a value "AB" would match a
                        // systemName "ABC" if that entry comes first.
                        it.systemName.contains(document.systemType.value)
                    }?.let { systemType ->
                        onDocumentClick(document.id, systemType)
                    }
                }
            )
        },
        emptyScreen = { emptyListScreenModifier ->
            emptyListScreen(
                modifier = emptyListScreenModifier,
                description = stringResource(emptyScreenType.descriptionResId),
                title = stringResource(emptyScreenType.titleResId),
                imageRes = emptyScreenType.imageResId,
                showButton = false
            )
        },
        onRefresh = onRefresh,
        modifier = modifier,
        onScrolled = onScrolled
    )
}
