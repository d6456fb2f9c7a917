/*
 * Shows a bottom sheet for picking several values of one document filter, with an optional keyword
 * search over a paged list. FilterBottomSheet keeps the working selection and the keyword as local
 * state and hands both to FilterBottomSheetContent, which draws the search field and the list.
 * Toggled values reach the caller through saveSelections only when Apply is pressed. Each keyword
 * edit goes straight to applyFilterSearchKeyword, so the caller can reload filterItems, and every
 * change of shownFilter resets the local state.
 */
package com.alveno.portal.feature.uss.search.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import app.res.Drawables

import com.alveno.portal.feature.core.uicomponents.screen.search.searchField
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetWithCloseIconHeaderFooter
import com.alveno.portal.feature.uss.DocumentFilteringBy
import com.alveno.portal.feature.uss.USSEmptyScreenType
import com.alveno.portal.feature.uss.UssStringIds
import com.alveno.portal.feature.uss.search.DocumentFilterOptions
import com.alveno.portal.feature.uss.search.HintWithCurvedArrow
import com.alveno.portal.feature.uss.search.sameElements

/**
 * Composes nothing while shownFilter is null. Apply is enabled only when the working selection
 * differs from initialSelections as judged by sameElements.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterBottomSheet(
    shownFilter: DocumentFilteringBy?,
    applyFilterSearchKeyword: (String) -> Unit,
    filterItems: LazyPagingItems<String>,
    initialSelections: List<String>,
    close: () -> Unit,
    saveSelections: (SnapshotStateList<String>) -> Unit,
    onRefresh: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Seeded only once, because remember ignores later values of initialSelections; the effect
    // below re-seeds it.
    val selections = remember { mutableStateListOf<String>().apply { addAll(initialSelections) } }
    val keywordState = remember { mutableStateOf("") }

    // Runs on first composition and whenever shownFilter changes, including to or from null. It
    // throws away unsaved toggles and clears the keyword, so switching filters starts from the
    // saved selections.
    LaunchedEffect(shownFilter) {
        selections.clear()
        selections.addAll(initialSelections)
        keywordState.value = ""
    }

    // Closes without saving. The edited selections stay in memory until the next shownFilter
    // change resets them.
    val cancel = { close() }

    // Search is offered only for filters in responsibleOrCompanyFilters.
    shownFilter?.let { filter ->
        BottomSheetWithCloseIconHeaderFooter(
            onCancelClick = cancel,
            skipPartiallyExpanded = false,
            footer = {
                CancelOkBottomSheetFooter(
                    okButtonText = UssStringIds.filterApply,
                    isEnabled = !selections.sameElements(initialSelections),
                    onOkClick = {
                        saveSelections(selections)
                        close()
                    },
                    onCancelClick = cancel
                )
            },
            headerTitle = {
                FiltersBottomSheetHeader(
                    title = filter.textResId,
                    shouldShowCleanSelectionButton = selections.isNotEmpty(),
                    onCleanSelection = { selections.clear() }
                )
            },
            isScrollable = false,
            content = {
                FilterBottomSheetContent(
                    hasSearch = DocumentFilterOptions.responsibleOrCompanyFilters.contains(filter),
                    filterKeyword = keywordState.value,
                    setFilterKeyword = { keywordState.value = it; applyFilterSearchKeyword(it) },
                    filterItems = filterItems,
                    changeFilterValueSelection = { item ->
                        if (selections.contains(item)) {
                            // Toggling keeps the list free of duplicates. Tapping A when the
                            // selection is [A] gives [], and tapping B then gives [B].
                            selections.remove(item)
                        } else {
                            // New values are appended, so the list keeps the order in which they
                            // were tapped.
                            selections.add(item)
                        }
                    },
                    selections = selections,
                    onRefresh = { onRefresh(keywordState.value) },
                    modifier = modifier
                )
            }
        )
    }
}

@Composable
private fun FilterBottomSheetContent(
    hasSearch: Boolean,
    filterKeyword: String,
    setFilterKeyword: (String) -> Unit,
    filterItems: LazyPagingItems<String>,
    selections: List<String>,
    changeFilterValueSelection: (String) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Content is stacked vertically and centred horizontally.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        if (hasSearch) {
            val screenSearchFocusRequester = remember { FocusRequester() }
            // Keyed on Unit, so focus is requested once each time the search field enters
            // composition.
            LaunchedEffect(Unit) {
                screenSearchFocusRequester.requestFocus()
            }

            searchField(
                value = filterKeyword,
                icon = Drawables.icSearch,
                hint = UssStringIds.filterSearchHint,
                showClearIcon = false,
                onChange = setFilterKeyword,
                modifierInstance = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .focusRequester(screenSearchFocusRequester)
            )

            // Below three characters a hint is shown instead of the list. For example, "ab" shows
            // the hint and "abc" shows results.
            if (filterKeyword.length < 3) {
                HintWithCurvedArrow(UssStringIds.filterSearchMinLengthHint)
            }
        }

        // With search enabled, the list only appears once the keyword has at least 3 characters
        if (!hasSearch || filterKeyword.length >= 3) {
            // Read here so that a tap on a list element can hide the software keyboard. It may be
            // null, hence the safe call below.
            val softwareKeyboardController = LocalSoftwareKeyboardController.current
            FilterLazyPagingItemList(
                showListIcon = false,
                emptyScreenType = USSEmptyScreenType.EMPTY_LIST_FILTER_SEARCH,
                filterItems = filterItems,
                selectedValues = selections,
                onItemSelect = changeFilterValueSelection,
                onRefresh = onRefresh,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onElementClick = { softwareKeyboardController?.hide() },
                showDivider = false
            )
        }

    }
}
