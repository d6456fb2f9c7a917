/*
 * Draws one document tab: an optional row of sort buttons followed by a paged document list. The
 * caller owns the sorting state and the paging items, and this composable only reads them. User
 * actions go back to the caller through changeSorting, onDocumentClick and onRefresh, so the
 * caller must update sorting and reload documents for anything to change on screen.
 */
package com.alveno.portal.feature.uss.documentlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.alveno.portal.feature.core.uicomponents.buttons.ActionButtonList
import com.alveno.portal.feature.uss.DocumentSorting
import com.alveno.portal.feature.uss.DocumentSortingBy
import com.alveno.portal.feature.uss.USSEmptyScreenType

/**
 * The modifier parameter goes only to the list, not to the sort row.
 */
@Composable
fun DocumentsTab(
    showPullToRefreshLoader: Boolean,
    emptyScreenType: USSEmptyScreenType,
    sortingByList: List<DocumentSortingBy>,
    sorting: DocumentSorting,
    changeSorting: (DocumentSortingBy) -> Unit,
    documents: LazyPagingItems<BaseDocument>,
    onDocumentClick: (DocumentId, isSent: Boolean) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Sorting buttons are shown only when there is something to sort
    if (sortingByList.isNotEmpty() && documents.itemCount > 0) {
        // The row and the list are emitted as siblings with no wrapping layout here, so the
        // enclosing composable decides how they are placed.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.g()),
            verticalAlignment = Alignment.l(),
            modifier = Modifier
                .background(Color.g())
                .h()
                .padding(vertical = 8.dp)
        ) {
            // One button per sorting option, in list order. A button counts as selected only when
            // its option equals sorting.sortingBy, yet every button gets the same ascending flag.
            // A click passes that option to changeSorting.
            sortingByList.forEach { sortingBy ->
                ActionButtonList(
                    sortingBy.textResId,
                    sorting.sortingBy == sortingBy,
                    sorting.ascending,
                    { changeSorting(sortingBy) }
                )
            }
        }
    }

    // The list is always shown, even when the sort row is hidden, so the empty screen and
    // pull-to-refresh come from the list itself.
    DocumentLazyPagingItemList(
        showPullToRefreshLoader = showPullToRefreshLoader,
        emptyScreenType = emptyScreenType,
        documents = documents,
        onDocumentClick = onDocumentClick,
        onRefresh = onRefresh,
        modifier = modifier
    )
}
