/*
 * Shows a paged, pull-to-refresh list of filter values with a checkbox on each row, built on the
 * shared LazyPagingItemsList. A row is checked when its value string is in selections. A tap sends
 * that string to onCheck, so the caller owns the selection and must recompose with an updated list
 * for the box to change. With no items, an empty-state screen is built from emptyScreenType's
 * title, description and image, without a button.
 */
package com.alveno.portal.feature.uss.search.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems

import com.alveno.portal.feature.core.uicomponents.list.LazyPagingItemsList
import com.alveno.portal.feature.core.uicomponents.screen.emptyListScreen
import com.alveno.portal.feature.uss.USSEmptyScreenType

/**
 * Holds no state of its own: showPullToRefreshLoader, onRefresh, onScrolled and showGlobalPopup
 * pass straight through to LazyPagingItemsList.
 */
@Composable
fun FilterLazyPagingItemList(
    showPullToRefreshLoader: Boolean,
    emptyScreenType: USSEmptyScreenType,
    filterValues: LazyPagingItems<FilterValueUIModel>,
    selections: List<String>,
    onCheck: (value: String) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    onScrolled: () -> Unit = {},
    showGlobalPopup: Boolean = true,
) {
    // Each composed row runs selections.contains, a linear scan of the list, and duplicate entries
    // make no difference.
    LazyPagingItemsList(
        showPullToRefreshLoader = showPullToRefreshLoader,
        lazyPagingItems = filterValues,
        itemKey = { it.value },
        itemContent = { filterValue ->
            FilterValueItem(
                isChecked = selections.contains(filterValue.value),
                item = filterValue,
                onCheck = { onCheck(filterValue.value) },
            )
        },
        emptyListContent = {
            emptyListScreen(
                title = stringResource(id = emptyScreenType.titleResId),
                description = stringResource(id = emptyScreenType.descriptionResId),
                imageResId = emptyScreenType.imageResId,
                modifier = modifier,
                showButton = false,
            )
        },
        onRefresh = onRefresh,
        onScrolled = onScrolled,
        modifier = modifier,
        showGlobalPopup = showGlobalPopup,
    )
}
