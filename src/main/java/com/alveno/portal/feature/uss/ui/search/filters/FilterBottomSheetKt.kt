/*
 * Builds the Compose bottom sheets for narrowing a document search. One is a summary sheet that
 * lists each filter with its chosen values, plus two date ranges. The other is a per-filter sheet
 * with a paged, checkable value list. Taps on the summary selectors report a DocumentFilteringBy
 * through openFilter, which is the same type FilterBottomSheet takes to decide which values to
 * show. FilterBottomSheet keeps its own draft of ticked values and returns it through
 * saveSelections only on save, so cancelling drops the edits. Search keywords go out through
 * applyFilterSearchKeyword, and paged values come back in as LazyPagingItems drawn by
 * FilterScaffold.
 */
package com.alveno.portal.feature.uss.ui.search.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import sheet.AppBottomSheet
import buttons.ClearButton
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.AppCheckbox
import com.alveno.portal.feature.core.uicomponents.BottomSheetButtons
import com.alveno.portal.feature.core.uicomponents.HintText
import com.alveno.portal.feature.core.uicomponents.RemovableChipItem
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.RemovableChips
import com.alveno.portal.feature.uss.domain.model.IdValue
import com.alveno.portal.feature.uss.DocumentFilteringBy
import com.alveno.portal.feature.uss.ui.USSEmptyScreen
import com.alveno.portal.feature.uss.USSEmptyScreenType
import com.alveno.portal.feature.core.extensions.formatDate
import com.alveno.portal.feature.core.uicomponents.outlined.EmptyCheckableContent
import com.alveno.portal.feature.core.uicomponents.outlined.OutlinedContent
import com.alveno.portal.feature.core.uicomponents.theme.StrokeColor
import com.alveno.portal.feature.core.uicomponents.theme.BodyTextColor
import java.util.Date
import java.util.Locale

/**
 * Bottom sheet with search and filter selections.
 */
@Composable
public fun FilterBottomSheet(
    filterType: DocumentFilteringBy?,
    applyFilterSearchKeyword: (String) -> Unit,
    filterItems: LazyPagingItems<String>,
    initialSelections: List<String>,
    close: () -> Unit,
    saveSelections: (List<String>) -> Unit,
    onRefresh: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Local selections, edited until saved
    val selectedFilters = remember {
        // The draft is seeded once from initialSelections. remember has no key, so later changes
        // to initialSelections reach this list only through the LaunchedEffect below.
        mutableStateListOf<String>().apply { addAll(initialSelections) }
    }

    // Held here rather than inside the search field so that onRefresh can reload with the keyword
    // currently typed.
    val searchKeyword = remember { mutableStateOf("") }

    // Reset the local state when another filter is opened
    LaunchedEffect(filterType) {
        // Runs on first composition and whenever filterType changes. For example, switching from
        // COMPANY to RESPONSIBLE_PERSON drops the previous ticks and reloads the newly passed
        // initialSelections. Only the local keyword is reset here; applyFilterSearchKeyword is not
        // called from this effect.
        selectedFilters.clear()
        selectedFilters.addAll(initialSelections)
        searchKeyword.value = ""
    }

    // Used both for the sheet's dismiss request and after saving, so a save always closes the
    // sheet as well.
    val dismissSheet: () -> Unit = { close() }

    // A null filterType shows nothing. The effect above still runs when filterType becomes null,
    // so the draft is reset before the next filter opens.
    filterType?.let {
        // Search appears only for the responsible person and company filters. A tap removes a
        // ticked value or appends an unticked one. Save compares lists by content and order. With
        // initial [A, B], unticking and reticking A gives [B, A], which enables Save, while
        // ticking and unticking a new value restores equality and disables it.
        AppBottomSheet(
            onDismissRequest = dismissSheet,
            skipPartiallyExpanded = false,
            // Its content is a lazy list, which scrolls by itself.
            isScrollable = false,
            content = {
                FilterBottomSheetContent(
                    showSearch = (it == DocumentFilteringBy.RESPONSIBLE_PERSON ||
                            it == DocumentFilteringBy.COMPANY),
                    searchText = searchKeyword.value,
                    onSearchChange = { keyword ->
                        searchKeyword.value = keyword
                        applyFilterSearchKeyword(keyword)
                    },
                    filterItems = filterItems,
                    selectedFilters = selectedFilters,
                    onCheck = { item ->
                        if (selectedFilters.contains(item)) selectedFilters.remove(item)
                        else selectedFilters.add(item)
                    },
                    onRefresh = { onRefresh(searchKeyword.value) }
                )
            },
            header = {
                FilterFooter(
                    title = it.textResId,
                    isFilterEnabled = selectedFilters.isNotEmpty(),
                    clear = { selectedFilters.clear() }
                )
            },
            bottomContent = {
                BottomSheetButtons(
                    isSaveEnabled = selectedFilters.toList() != initialSelections,
                    onSave = {
                        saveSelections(selectedFilters.toList())
                        dismissSheet()
                    },
                    onCancel = close
                )
            },
            isBackEnabled = false
        )
    }
}

/**
 * Content of the filter bottom sheet.
 */
@Composable
private fun FilterBottomSheetContent(
    showSearch: Boolean,
    searchText: String,
    onSearchChange: (String) -> Unit,
    filterItems: LazyPagingItems<String>,
    selectedFilters: List<String>,
    onCheck: (String) -> Unit,
    onRefresh: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        if (showSearch) {
            // Created and focused only while the search branch is composed. LaunchedEffect(Unit)
            // fires once each time the branch enters composition, so the field takes focus as soon
            // as the sheet opens.
            val focusRequester = remember { FocusRequester() }
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            // The arguments are positional, so their order must match the parameters of
            // searchField.
            com.alveno.portal.feature.core.uicomponents.screen.search.searchField(
                searchText,
                2131231034,
                2131887855,
                false,
                onSearchChange,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .focusRequester(focusRequester)
            )
            // The search starts from three characters
            if (searchText.length < 3) {
                HintText(2131887843)
            }
        }

        // Filters without search show the list at once. With search, either the hint or the list
        // is visible, never both: "ab" shows only the hint, while "abc" shows the results.
        if (!showSearch || searchText.length >= 3) {
            // Read at this level so the empty-screen action can hide the keyboard. The controller
            // may be null, hence the safe call in the lambda.
            val keyboardController = LocalSoftwareKeyboardController.current
            FilterScaffold(
                emptyScreenType = USSEmptyScreenType.EMPTY_LIST_FILTER_SEARCH,
                filterValues = filterItems,
                selections = selectedFilters,
                onCheck = { onCheck(it) },
                onRefresh = onRefresh,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                emptyActionClick = {
                    keyboardController?.hide()
                },
                searchText = false
            )
        }
    }
}

/**
 * Selector showing the chosen values of one filter.
 */
@Composable
private fun FilterTabs(
    title: Int,
    tabsText: List<String>,
    onClick: () -> Unit,
    onSelect: (Int) -> Unit
) {
    // Each chip gets the index of its label in tabsText. The index that RemovableChips passes to
    // onSelect is forwarded unchanged to the removal callback, together with the owning filter.
    val items = List(tabsText.size) { index ->
        RemovableChipItem(index, tabsText[index])
    }

    // The first lambda decides emptiness from tabsText and the second draws the chips. A tap on
    // the outline runs onClick, which FilterDetailsList uses to report this filter.
    OutlinedContent(
        title,
        EmptyCheckableContent(
            { tabsText.isEmpty() },
            { RemovableChips(ArrayList(items.map { it.label }), onSelect) }
        ),
        2131231002,
        onClick
    )
}

/**
 * Date range filter.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun DateRangeFilter(
    title: Int,
    filterTitle: Int,
    startDate: Date?,
    endDate: Date?,
    onDatesChanged: (Date?, Date?) -> Unit,
    locale: Locale
) {
    // Whether the picker dialog is open. It is remembered per call, so the received-date and
    // signature-date filters each keep their own flag.
    val (expanded, setExpanded) = remember { mutableStateOf(false) }
    // A range counts as chosen only when both ends are set. A half-set range, such as a start with
    // no end, shows no text, and a tap opens the picker again instead of clearing.
    val isSelected = startDate != null && endDate != null

    OutlinedContent(
        title,
        EmptyCheckableContent(
            { startDate == null || endDate == null },
            {
                // Repeats the null checks so that smart casts allow both dates to be formatted.
                if (startDate != null && endDate != null) {
                    Text(text = "${formatDate(startDate, locale)} - ${formatDate(endDate, locale)}")
                }
            }
        ),
        if (isSelected) 2131231034 else 2131231016,
        {
            // A chosen range is cleared, an empty one opens the picker
            if (isSelected) onDatesChanged(null, null) else setExpanded(true)
        }
    )

    if (expanded) {
        // The picker state lives only inside the expanded branch, so a new state is created each
        // time the dialog opens. DatePickerSelectableDates decides which days may be picked.
        val dateState = rememberDateRangePickerState(selectableDates = DatePickerSelectableDates())

        // Confirm passes both picked ends, either of which may be null if only a start was picked,
        // and then closes. Dismissing or cancelling closes without calling onDatesChanged, so the
        // shown range stays as it was.
        DatePickerDialog(
            onDismissRequest = {
                setExpanded(false)
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        onDatesChanged(
                            dateState.selectedStartDateMillis?.let { Date(it) },
                            dateState.selectedEndDateMillis?.let { Date(it) }
                        )
                        setExpanded(false)
                    }
                ) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { setExpanded(false) }) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            colors = DatePickerDefaults.colors(containerColor = Color.White)
        ) {
            // The headline shows each end as a formatted date or, until that end is picked, its
            // placeholder. A picked start with no end renders the start date, a dash and the "to"
            // placeholder.
            DateRangePicker(
                state = dateState,
                title = { Text(text = stringResource(filterTitle)) },
                headline = {
                    Text(
                        text = formatDateOrPlaceholder(
                            dateState.selectedStartDateMillis,
                            R.string.uss_filter_date_range_from,
                            locale
                        ) + " - " + formatDateOrPlaceholder(
                            dateState.selectedEndDateMillis,
                            R.string.uss_filter_date_range_to,
                            locale
                        )
                    )
                }
            )
        }
    }
}

/**
 * Paged list of filter values.
 */
@Composable
public fun FilterScaffold(
    emptyScreenType: USSEmptyScreenType,
    filterValues: LazyPagingItems<String>,
    selections: List<String>,
    onCheck: (String) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier,
    emptyActionClick: (() -> Unit)?,
    searchText: Boolean
) {
    // The checked state is recomputed from selections.contains(item) on every composition. A value
    // therefore stays ticked when it scrolls away and back, or after onRefresh reloads the pages,
    // for as long as the caller's list holds it. An empty result renders USSEmptyScreen with the
    // given type.
    com.alveno.portal.feature.core.uicomponents.list.LazyPagingItemsList(
        false,
        filterValues,
        { it },
        { item ->
            CheckableFilterItem(
                item = item,
                isChecked = selections.contains(item),
                onCheck = { onCheck(item) }
            )
        },
        { USSEmptyScreen(emptyScreenType, modifier) },
        onRefresh,
        modifier,
    )
}

/**
 * Sheet with the selected filters and date ranges.
 */
@Composable
public fun ReferenceFilterSheet(
    show: Boolean,
    selectedFiltersTitle: Map<DocumentFilteringBy, List<String>>,
    onRemoveSelection: (DocumentFilteringBy, Int) -> Unit,
    dateReceivedFrom: Date?,
    dateReceivedTo: Date?,
    onDatesReceivedChanged: (Date?, Date?) -> Unit,
    signatureDateFrom: Date?,
    signatureDateTo: Date?,
    onSignatureDatesChanged: (Date?, Date?) -> Unit,
    openFilter: (DocumentFilteringBy) -> Unit,
    filterEnabled: Boolean,
    clear: () -> Unit,
    cancel: () -> Unit,
    isSelectedFiltersAvaibale: Boolean,
    save: () -> Unit,
    locale: Locale,
    modifier: Modifier = Modifier
) {
    // The caller controls visibility through show. cancel serves both the dismiss request and the
    // cancel button. Clearing, saving and the Save state are left entirely to the caller, unlike
    // FilterBottomSheet, which keeps its own draft.
    if (show) {
        AppBottomSheet(
            onDismissRequest = cancel,
            skipPartiallyExpanded = false,
            // Its content is a lazy list, which scrolls by itself.
            isScrollable = false,
            content = {
                FilterDetailsList(
                    openFilter,
                    selectedFiltersTitle,
                    onRemoveSelection,
                    dateReceivedFrom,
                    dateReceivedTo,
                    onDatesReceivedChanged,
                    signatureDateFrom,
                    signatureDateTo,
                    onSignatureDatesChanged,
                    locale,
                    Modifier
                )
            },
            header = {
                FilterFooter(
                    title = R.string.filter_extension,
                    isFilterEnabled = filterEnabled,
                    clear = clear
                )
            },
            bottomContent = {
                BottomSheetButtons(
                    isSaveEnabled = isSelectedFiltersAvaibale,
                    onSave = save,
                    onCancel = cancel
                )
            },
            isBackEnabled = false
        )
    }
}

/**
 * List of filter details.
 */
@Composable
private fun FilterDetailsList(
    onSelectFilterClicked: (DocumentFilteringBy) -> Unit,
    filters: Map<DocumentFilteringBy, List<String>>,
    onSelectedFilterRemove: (DocumentFilteringBy, Int) -> Unit,
    dateReceivedFrom: Date?,
    dateReceivedTo: Date?,
    onDatesReceivedChanged: (Date?, Date?) -> Unit,
    signatureDateFrom: Date?,
    signatureDateTo: Date?,
    onSignatureDatesChanged: (Date?, Date?) -> Unit,
    locale: Locale,
    modifier: Modifier
) {
    // Value-filter selectors come first, then the two date ranges. Items are spaced 10dp apart,
    // and 102dp of padding follows the last item.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 102.dp
        ),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Every filter but the dates, chosen or not, as the compiled form (FilterListContentLambda) emits them.
        // One selector is created per map entry, in the map's iteration order. Removal callbacks
        // carry the entry's key, so chips from different filters never mix.
        (DocumentFilteringBy.entries - DocumentFilteringBy.DATE_RECEIVED - DocumentFilteringBy.SIGNATURE_DATE).associateWith { filters[it].orEmpty() }.forEach { (filteringBy, values) ->
            item {
                // Selectors follow the declaration order of DocumentFilteringBy, because
                // associateWith keeps the order of the entries list. Every non-date filter gets a
                // selector even without a map entry. For example, {COMPANY: [X]} still yields a
                // RESPONSIBLE_PERSON selector with no chips.
                FilterTabs(
                    title = filteringBy.textResId,
                    tabsText = values,
                    onClick = { onSelectFilterClicked(filteringBy) },
                    onSelect = { index -> onSelectedFilterRemove(filteringBy, index) }
                )
            }
        }

        // Date ranges are handled by DateRangeFilter rather than chips, which is why DATE_RECEIVED
        // and SIGNATURE_DATE are subtracted from the entries above.
        item {
            DateRangeFilter(
                title = R.string.uss_filter_date_received,
                filterTitle = R.string.uss_filter_date_received,
                startDate = dateReceivedFrom,
                endDate = dateReceivedTo,
                onDatesChanged = onDatesReceivedChanged,
                locale = locale
            )
        }

        item {
            // Uses the same component with its own dates and callback, so picking signature dates
            // leaves the received dates untouched.
            DateRangeFilter(
                title = R.string.uss_filter_signature_date,
                filterTitle = R.string.uss_filter_signature_date,
                startDate = signatureDateFrom,
                endDate = signatureDateTo,
                onDatesChanged = onSignatureDatesChanged,
                locale = locale
            )
        }
    }
}

/**
 * Checkable row for a filter item.
 */
@Composable
public fun CheckableFilterItem(
    item: String,
    isChecked: Boolean,
    onCheck: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A label row followed by a 1dp divider drawn as an empty Surface. Only the checkbox has a tap
    // handler; the label text does not react to taps.
    Column {
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppCheckbox(isChecked, { onCheck() }, Modifier)

            Text(
                text = item,
                style = MaterialTheme.typography.bodyLarge,
                color = BodyTextColor
            )
        }

        // Divider line under the item
        Surface(
            modifier = Modifier.fillMaxWidth().height(1.dp),
            color = StrokeColor
        ) {}
    }
}

/**
 * Title row with a clear button.
 */
@Composable
public fun FilterFooter(
    title: Int,
    isFilterEnabled: Boolean,
    clear: () -> Unit
) {
    // Serves as the header row of both the per-filter sheet and the summary sheet.
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(title),
            color = BodyTextColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )

        // The weighted spacer takes the remaining width, which pushes the clear button to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))

        // In FilterBottomSheet, isFilterEnabled is true while anything is ticked. In
        // ReferenceFilterSheet it comes straight from the caller's filterEnabled.
        ClearButton(null, clear, isFilterEnabled)
    }
}

/**
 * Formats epoch millis from the picker as a date in the given locale, or returns the placeholder
 * string when that end is not picked. It is composable because stringResource needs composition.
 */
@Composable
private fun formatDateOrPlaceholder(
    dateMillis: Long?,
    placeholderResId: Int,
    locale: Locale
): String {
    return dateMillis?.let { formatDate(Date(it), locale) }
        ?: stringResource(placeholderResId)
}

/**
 * Maps each id and value pair into a FilterValueUIModel, keeping list order, in a new ArrayList.
 * An empty list yields an empty ArrayList.
 */
public fun List<IdValue>.toFilterItems(): ArrayList<FilterValueUIModel> {
    return mapTo(ArrayList()) { FilterValueUIModel(it.id, it.value) }
}
