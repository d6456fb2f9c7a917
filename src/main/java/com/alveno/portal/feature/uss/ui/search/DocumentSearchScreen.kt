/*
 * Builds the document search screen: a keyword field, a document list that shows only once the
 * keyword has three characters or a filter is applied, and two filter sheets. DocumentSearchScreen
 * reads the view model's UI state and works out whether the selected filters and dates differ from
 * the applied ones. It then hands that state, with view model callbacks, to
 * DocumentSearchScreenContent, which lays out the field, list and sheets. It also reruns
 * refreshOnResume whenever the lifecycle state changes.
 */
package com.alveno.portal.feature.uss.ui.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.emptyStateMessage
import com.alveno.portal.feature.uss.DocumentFilteringBy
import com.alveno.portal.feature.uss.USSEmptyScreenType
import com.alveno.portal.feature.uss.ui.documentlist.DocumentList
import com.alveno.portal.feature.uss.ui.search.filters.FilterBottomSheet
import com.alveno.portal.feature.uss.ui.search.filters.ReferenceFilterSheet
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import app.liveevent.DocumentListItemUIModel
import java.util.Date
import java.util.Locale

/**
 * Stateless search field: the caller owns the text and gets each edit through onChange, while
 * onClear lets the caller empty it.
 */
@Composable
fun DocumentSearchField(
    text: String,
    onChange: (String) -> Unit,
    onClear: () -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .border(border = BorderStroke(1.dp, AppColorPalette.outlineColor), shape = MaterialTheme.shapes.extraSmall)
            .padding(8.dp)
    ) {
        // Color.Unspecified applies no tint, so the drawable keeps its own colours.
        Icon(painterResource(R.drawable.ic_search), null, modifier = Modifier
            .size(24.dp)
            .padding(end = 2.dp), tint = Color.Unspecified)
        // Weight 1f gives the text area all width left between the search icon and the optional
        // clear icon.
        Box(modifier = Modifier.weight(1f)) {
            // The hint Text sits under the BasicTextField in the same Box, so it acts as a
            // placeholder and disappears with the first typed character.
            if(text.isEmpty())
                Text(text = stringResource(R.string.uss_search_hint), fontSize = 16.sp, fontWeight = FontWeight.Normal, color = AppColorPalette.outlineColor, modifier = Modifier.fillMaxWidth())
            // The focus requester lets the caller focus this field, as DocumentSearchScreenContent
            // does once when it is first composed.
            BasicTextField(value = text, onValueChange = onChange, textStyle = MaterialTheme.typography.bodyLarge.copy(color = AppColorPalette.textColor), modifier = Modifier.fillMaxWidth().focusRequester(focusRequester))
        }
        // The clear icon only appears while there is text to clear.
        if (text.isNotEmpty()) {
            Icon(painterResource(R.drawable.ic_close), null, modifier = Modifier
                .size(24.dp)
                .clickable { onClear.invoke() }, tint = Color.Unspecified)
        }
    }
}

const val DefaultPage = 0
const val DefaultIndex = 0

@Composable
fun DocumentSearchScreen(
    modifier: Modifier = Modifier,
    viewModel: DocumentSearchViewModel = hiltViewModel(),
    navigateToDocumentCard: (id: Int, systemType: String?) -> Unit,
    navigateBack: () -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the screen is below the started state, so
    // uiState drives the content only while it is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Selections count as unchanged only when every filter and date matches the applied one
    val currentState = viewModel.uiState.value
    val appliedFilters = currentState.appliedFilterValues.keys
    // Key sets must match first, so a filter present in only one map counts as changed before any
    // values are compared. For a filter with applied [a, b] and selected [b, a], the lists are
    // equivalent, so that filter counts as unchanged.
    val selectionsUnchanged = appliedFilters == currentState.selectedFilterValues.keys &&
        appliedFilters.all { filter ->
            (currentState.appliedFilterValues[filter] ?: emptyList()).areListsEquivalent(currentState.selectedFilterValues[filter] ?: emptyList())
        } &&
        currentState.appliedDateReceivedStart == currentState.dateReceivedStart &&
        currentState.appliedDateReceivedEnd == currentState.dateReceivedEnd &&
        currentState.appliedSignatureDateStart == currentState.signatureDateStart &&
        currentState.appliedSignatureDateEnd == currentState.signatureDateEnd

    // hasSelectedFilters is true when any filter value or any of the four dates is set, and
    // hasUnappliedChanges is the negation of selectionsUnchanged. Both paging flows are collected
    // here into LazyPagingItems.
    DocumentSearchScreenContent(uiState.showPullToRefreshLoader, uiState.keyword, uiState.isNoFilterApplied, viewModel::setKeyword, uiState.documents.collectAsLazyPagingItems(), navigateToDocumentCard, uiState.showFilters, viewModel::setShowFilters, uiState.selectedFilterValues, viewModel::removeFilterSelection, uiState.dateReceivedStart, uiState.dateReceivedEnd, viewModel::setDateReceived, uiState.signatureDateStart, uiState.signatureDateEnd, viewModel::setSignatureDate, uiState.shownFilter, viewModel::applyFilterSearchKeyword, uiState.filterItems.collectAsLazyPagingItems(), viewModel::saveFilterSelections, viewModel::openFilter, (uiState.selectedFilterValues.isNotEmpty()) || uiState.dateReceivedStart != null || uiState.dateReceivedEnd != null || uiState.signatureDateStart != null || uiState.signatureDateEnd != null, viewModel::reset, !selectionsUnchanged, viewModel::discardSelections, viewModel::applySelections, viewModel::onRefresh, viewModel::fetchFrequentlyUsed, uiState.locale, modifier)

    // The lifecycle state flow is turned into Compose state so that its value can key the
    // LaunchedEffect below.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // Keyed on the lifecycle state, so each return to the screen (resumed) closes it when the
    // document card asked so, or else refreshes the list.
    LaunchedEffect(lifecycleState.value) {
        refreshOnResume(viewModel, navigateBack, lifecycleState)
    }
}

/**
 * Stateless layout: every value and callback comes from the caller, so it can be driven without a
 * view model.
 */
@Composable
fun DocumentSearchScreenContent(
    showPullToRefreshLoader: Boolean,
    keyword: String,
    isNoFilterApplied: Boolean,
    setKeyword: (String) -> Unit,
    documents: LazyPagingItems<DocumentListItemUIModel>,
    onDocumentClick: (id: Int, systemType: String?) -> Unit,
    showFilters: Boolean,
    setShowFilters: (Boolean) -> Unit,
    selectedFilterValues: Map<DocumentFilteringBy, List<String>>,
    onRemoveFilterSelection: (DocumentFilteringBy, Int) -> Unit,
    dateReceivedStart: Date?,
    dateReceivedEnd: Date?,
    onDatesReceivedChanged: (Date?, Date?) -> Unit,
    signatureDateStart: Date?,
    signatureDateEnd: Date?,
    onSignatureDatesChanged: (Date?, Date?) -> Unit,
    shownFilter: DocumentFilteringBy?,
    applyFilterSearchKeyword: (String) -> Unit,
    filterItems: LazyPagingItems<String>,
    saveSelections: (DocumentFilteringBy, List<String>) -> Unit,
    openFilter: (filterType: DocumentFilteringBy?) -> Unit,
    hasSelectedFilters: Boolean,
    clearSelectedFilterValues: () -> Unit,
    hasUnappliedChanges: Boolean,
    resetSelectedFilterValues: () -> Unit,
    applySelectedFilterValues: () -> Unit,
    onRefresh: () -> Unit,
    onFiltersListRefresh: (String) -> Unit,
    locale: Locale,
    modifier: Modifier
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps one FocusRequester across recompositions, so the focus request below reaches
    // the same field the requester was attached to.
    val focusRequester = remember { FocusRequester() }

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier.background(AppColorPalette.backgroundColor, shape = RectangleShape)) {
            DocumentSearchField(text = keyword, onChange = setKeyword, onClear = { setKeyword("") }, focusRequester = focusRequester, modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp))
        }
        // The list stays hidden while the keyword is shorter than three characters and no filter
        // is applied. For example, "ab" alone shows the minimum-length message, but "ab" with a
        // filter applied shows results.
        if (keyword.length < 3 && isNoFilterApplied) {
            emptyStateMessage(R.string.uss_search_min_3_chars)
        } else {
            // A clicked document is reduced to its id and the value of its systemType before
            // navigation.
            DocumentList(showPullToRefreshLoader, USSEmptyScreenType.EMPTY_LIST_SEARCH, documents, onDocumentClick = { document -> onDocumentClick(document.id, document.systemType.value) }, onRefresh = onRefresh)
        }
    }
    // Both the discard and the apply lambdas first reset or apply the selections, then hide the
    // sheet.
    ReferenceFilterSheet(showFilters, selectedFilterValues, onRemoveFilterSelection, dateReceivedStart, dateReceivedEnd, onDatesReceivedChanged, signatureDateStart, signatureDateEnd, onSignatureDatesChanged, openFilter, hasSelectedFilters, clearSelectedFilterValues, { resetSelectedFilterValues(); setShowFilters(false) }, hasUnappliedChanges, { applySelectedFilterValues(); setShowFilters(false) }, locale = locale)
    // These are the current selections of the filter shown in the bottom sheet. When no filter is
    // shown, the lookup yields an empty list.
    val frequentlyUsedSelections = selectedFilterValues[shownFilter] ?: emptyList()
    // Closing the sheet calls openFilter with null, which clears the shown filter. Saving does
    // nothing when no filter is shown.
    FilterBottomSheet(shownFilter, applyFilterSearchKeyword, filterItems, frequentlyUsedSelections, { openFilter.invoke(null) }, { selections -> shownFilter?.let { saveSelections(it, selections) } }, onFiltersListRefresh)
    // Keyed on Unit, this runs only when the content first enters composition, and it focuses the
    // search field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Lists count as equivalent when their sizes match and they hold the same distinct elements,
 * regardless of order. Duplicate counts are not compared: [a, a, b] and [a, b, b] both have size 3
 * and the set {a, b}, so they are equivalent. Two empty lists are also equivalent.
 */
fun <T> List<T>.areListsEquivalent(other: List<T>): Boolean {
    return size == other.size && toSet() == other.toSet()
}
