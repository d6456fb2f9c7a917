/*
 * Renders the document search screen: a keyword field, a paged result list or a hint, and two
 * bottom sheets for choosing filters. DocumentSearchScreen reads the view model's uiState and its
 * two paging flows, then passes plain values and callbacks to DocumentSearchScreenContent, which
 * holds no search state of its own. User actions go back to the view model through those
 * callbacks, and the next uiState causes a recomposition. Opening a filter goes through
 * selectFilter, which skips the filters returned by getMandatoryFilters.
 */
package com.alveno.portal.feature.uss.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.feature.core.uicomponents.screen.search.SearchField
import com.alveno.portal.feature.core.uicomponents.theme.SearchBarBackground
import com.alveno.portal.feature.uss.DocumentFilteringBy
import com.alveno.portal.feature.uss.R
import com.alveno.portal.feature.uss.USSEmptyScreenType
import com.alveno.portal.feature.uss.documentlist.DocumentLazyPagingItemList
import com.alveno.portal.feature.uss.search.filters.FilterBottomSheet
import com.alveno.portal.feature.uss.search.filters.FilterListBottomSheet
import java.util.Date
import java.util.Locale
import resources.SearchResources

/**
 * Stateful entry point that binds DocumentSearchViewModel to the stateless content, so the content
 * can be composed with any values and callbacks.
 */
@Composable
fun DocumentSearchScreen(
    modifier: Modifier = Modifier,
    viewModel: DocumentSearchViewModel = viewModel(),
    navigateToDocumentCard: (String, String) -> Unit,
) {
    // collectAsStateWithLifecycle collects uiState only while the lifecycle is at least STARTED,
    // so updates that arrive in the background are picked up on return.
    val searchScreenModel by viewModel.uiState.collectAsStateWithLifecycle()

    // If uiState emits a new documents flow instance, the paging items collect from the new flow.
    val pagedDocuments = searchScreenModel.documents.collectAsLazyPagingItems()
    // Paged values for the currently shown filter, collected the same way as the documents and
    // used only by FilterBottomSheet.
    val pagedFilterList = searchScreenModel.filterItems.collectAsLazyPagingItems()

    // saveSelectedFilterValuesEnabled calls the view model directly during composition, so it is
    // recomputed only when this composable recomposes, in practice on a new uiState.
    DocumentSearchScreenContent(
        showPullToRefreshLoader = searchScreenModel.showPullToRefreshLoader,
        keyword = searchScreenModel.keyword,
        appliedFiltersEmpty = searchScreenModel.appliedFiltersEmpty,
        setKeyword = { viewModel.setKeyword(it) },
        documents = pagedDocuments,
        onDocumentClick = navigateToDocumentCard,
        showFilters = searchScreenModel.showFilters,
        setShowFilters = { viewModel.setShowFilters(it) },
        selectedFilterValues = searchScreenModel.selectedFilterValues,
        onRemoveFilterSelection = { filter,
            selectionToRemove,
            ->
            viewModel.removeFilterSelection(filter, selectionToRemove)
        },
        dateReceivedStart = searchScreenModel.dateReceivedStart,
        dateReceivedEnd = searchScreenModel.dateReceivedEnd,
        onDatesReceivedChanged = { dateStart, dateEnd ->
            viewModel.setDatesReceived(dateStart, dateEnd)
        },
        signatureDateStart = searchScreenModel.signatureDateStart,
        signatureDateEnd = searchScreenModel.signatureDateEnd,
        onSignatureDatesChanged = { dateStart, dateEnd ->
            viewModel.setSignatureDates(dateStart, dateEnd)
        },
        shownFilter = searchScreenModel.shownFilter,
        applyFilterSearchKeyword = { viewModel.applyFilterSearchKeyword(it) },
        filterItems = pagedFilterList,
        saveSelections = { filteredBy, selections ->
            viewModel.saveSelections(
                filteredBy,
                selections,
            )
        },
        openFilter = { filteredBy -> selectFilter(viewModel, filteredBy) },
        filterListClearEnabled = !searchScreenModel.currentSelectionEmpty,
        clearSelectedFilterValues = { viewModel.clearSelectedFilterValues() },
        saveSelectedFilterValuesEnabled = !viewModel.selectedFilterValuesUnchanged(),
        resetSelectedFilterValues = { viewModel.resetSelectedFilterValues() },
        applySelectedFilterValues = { viewModel.applySelectedFilterValues() },
        onRefresh = { viewModel.refresh() },
        onFiltersListRefresh = { query -> viewModel.refreshFiltersList(query) },
        locale = searchScreenModel.locale,
        modifier = modifier,
    )
}

/**
 * Opens the given filter unless it is one of the mandatory filters.
 */
private fun selectFilter(model: DocumentSearchViewModel, filteredBy: DocumentFilteringBy?) {
    // The list is fetched on every call, so the check always uses its current contents.
    val mandatoryFilters = getMandatoryFilters()
    // A mandatory filter is ignored silently, with no callback and no state change; null is
    // forwarded only if the returned list does not contain null.
    if (filteredBy !in mandatoryFilters) {
        model.openFilter(filteredBy)
    }
}

/**
 * Stateless screen body; every value comes from parameters and every change goes out through
 * callbacks, which lets previews or tests drive it.
 */
@Composable
fun DocumentSearchScreenContent(
    showPullToRefreshLoader: Boolean,
    keyword: String,
    appliedFiltersEmpty: Boolean,
    setKeyword: (String) -> Unit,
    documents: LazyPagingItems<*>,
    onDocumentClick: (String, String) -> Unit,
    showFilters: Boolean,
    setShowFilters: (Boolean) -> Unit,
    selectedFilterValues: Map<DocumentFilteringBy, List<String>>,
    onRemoveFilterSelection: (DocumentFilteringBy, Int) -> Unit,
    dateReceivedStart: Date?,
    dateReceivedEnd: Date?,
    onDatesReceivedChanged: (Date, Date) -> Unit,
    signatureDateStart: Date?,
    signatureDateEnd: Date?,
    onSignatureDatesChanged: (Date, Date) -> Unit,
    shownFilter: DocumentFilteringBy?,
    applyFilterSearchKeyword: (String) -> Unit,
    filterItems: LazyPagingItems<String>,
    saveSelections: (DocumentFilteringBy, List<String>) -> Unit,
    openFilter: (DocumentFilteringBy?) -> Unit,
    filterListClearEnabled: Boolean,
    clearSelectedFilterValues: () -> Unit,
    saveSelectedFilterValuesEnabled: Boolean,
    resetSelectedFilterValues: () -> Unit,
    applySelectedFilterValues: () -> Unit,
    onRefresh: () -> Unit,
    onFiltersListRefresh: (String) -> Unit,
    locale: Locale,
    modifier: Modifier = Modifier,
) {
    // The controller can be null when no software keyboard is available, so it is only used
    // through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester stays attached to the search field across recompositions;
    // the LaunchedEffect at the end depends on that.
    val focusRequester = remember { FocusRequester() }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.background(color = SearchBarBackground),
        ) {
            // setKeyword is called on every edit, and the field shows whatever keyword comes back
            // from the state.
            SearchField(
                keyword,
                SearchResources.hint,
                R.string.uss_search_placeholder,
                false,
                setKeyword,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .focusRequester(focusRequester = focusRequester),
            )
        }

        // The hint stays until the keyword is long enough or a filter is applied
        if (keyword.length < 3 && appliedFiltersEmpty) {
            // Example: keyword "ab" with no applied filters shows this hint, while "abc", or "ab"
            // with any filter applied, shows the result list.
            HintWithCurvedArrow(R.string.uss_search_empty_screen_hint)
        } else {
            // Hides the keyboard whenever the list is laid out or moved, so it closes once results
            // take the place of the hint.
            DocumentLazyPagingItemList(
                showPullToRefreshLoader = showPullToRefreshLoader,
                emptyListType = USSEmptyScreenType.EMPTY_LIST_SEARCH,
                documents = documents,
                onDocumentClick = onDocumentClick,
                onRefresh = onRefresh,
                modifier = modifier,
                onGloballyPositioned = {
                    keyboardController?.hide()
                },
            )
        }
    }
    // Always composed; whether it is visible depends on showFilters. Reset and apply first run the
    // view model action and then close the sheet through setShowFilters(false).
    FilterListBottomSheet(
        showFilters = showFilters,
        selectedFilterValues = selectedFilterValues,
        onRemoveFilterSelection = onRemoveFilterSelection,
        dateReceivedStart = dateReceivedStart,
        dateReceivedEnd = dateReceivedEnd,
        onDatesReceivedChanged = onDatesReceivedChanged,
        signatureDateStart = signatureDateStart,
        signatureDateEnd = signatureDateEnd,
        onSignatureDatesChanged = onSignatureDatesChanged,
        openFilter = openFilter,
        filterListClearEnabled = filterListClearEnabled,
        clearSelectedFilterValues = clearSelectedFilterValues,
        resetSelectedFilterValues = {
            resetSelectedFilterValues.invoke()
            setShowFilters(false)
        },
        saveSelectedFilterValuesEnabled = saveSelectedFilterValuesEnabled,
        applySelectedFilterValues = {
            applySelectedFilterValues.invoke()
            setShowFilters(false)
        },
        locale = locale,
    )

    // With no shown filter, or no selections for it, the sheet gets an empty list instead of null.
    val selectedValuesForFilter = selectedFilterValues.get(shownFilter) ?: listOf()

    // Shown according to shownFilter; openFilterSearch sends null through openFilter, which goes
    // through selectFilter.
    FilterBottomSheet(
        shownFilter = shownFilter,
        searchKeyword = applyFilterSearchKeyword,
        items = filterItems,
        selectedValues = selectedValuesForFilter,
        openFilterSearch = { openFilter(null) },
        saveSelections = { selectedString ->
            shownFilter?.let {
                // Selections are saved only while a filter is shown; with shownFilter null the
                // callback does nothing.
                saveSelections.invoke(shownFilter, selectedString)
            }
        },
        onRefresh = onFiltersListRefresh,
    )

    // The Unit key makes this run once when the content enters composition, after the requester is
    // attached, so the field gets focus on first display.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
