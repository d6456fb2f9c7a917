/*
 * Shows the document filters in a bottom sheet that is drawn only while showFilters is true. The
 * parent owns every filter value and receives each change through the callbacks.
 * FilterListBottomSheet builds the sheet frame, and FilterListBottomSheetContent adds one row per
 * DocumentFilteringBy entry. Date-range filters become FilterDateRangeItem rows, which open a
 * range picker dialog. All other filters become FilterChipsItem rows, which list the selected
 * values as removable chips. The only state kept here is whether a row's picker dialog is open.
 */
package com.alveno.portal.feature.uss.search.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.RemovableChipItem
import com.alveno.portal.feature.core.uicomponents.outlined.EmptyCheckableContent
import com.alveno.portal.feature.core.uicomponents.outlined.OutlinedContent
import com.alveno.portal.feature.core.uicomponents.removableChipGroup
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetWithCloseIconHeaderFooter
import com.alveno.portal.feature.uss.DocumentFilteringBy
import com.alveno.portal.feature.uss.UssImageIds
import com.alveno.portal.feature.uss.UssStringIds
import com.alveno.portal.feature.uss.search.dateRangeFilters
import dateutils.formatDate
import java.util.Date
import java.util.Locale
import app.res.Drawables

@Composable
fun FilterListBottomSheet(
    showFilters: Boolean,
    selectedFilterValues: Map<DocumentFilteringBy, List<String>>,
    onRemoveSelection: (filter: DocumentFilteringBy, index: Int) -> Unit,
    dateReceivedStart: Date?,
    dateReceivedEnd: Date?,
    onDatesReceivedChanged: (start: Date, end: Date) -> Unit,
    signatureDateStart: Date?,
    signatureDateEnd: Date?,
    onSignatureDatesChanged: (start: Date, end: Date) -> Unit,
    openFilter: (filter: DocumentFilteringBy) -> Unit,
    clearEnabled: Boolean,
    clear: () -> Unit,
    cancel: () -> Unit,
    saveEnabled: Boolean,
    save: () -> Unit,
    locale: Locale,
    modifier: Modifier = Modifier,
) {
    // When this is false nothing is composed, so any picker dialog that is open and its remembered
    // state are dropped along with the sheet.
    if (showFilters) {
        // The header close icon and the footer cancel button both call cancel, so either one
        // dismisses the sheet in the same way.
        BottomSheetWithCloseIconHeaderFooter(
            closeIcon = cancel,
            skipPartiallyExpanded = false,
            header = {
                FiltersBottomSheetHeader(
                    clearButton = UssStringIds.filtersHeader,
                    clearEnabled = clearEnabled,
                    clear = clear,
                )
            },
            footer = {
                CancelOkBottomSheetFooter(
                    okButton = UssStringIds.filtersOk,
                    okEnabled = saveEnabled,
                    ok = save,
                    cancel = cancel,
                )
            },
            content = {
                FilterListBottomSheetContent(
                    openFilter = openFilter,
                    selectedFilterValues = selectedFilterValues,
                    onRemoveSelection = onRemoveSelection,
                    dateReceivedStart = dateReceivedStart,
                    dateReceivedEnd = dateReceivedEnd,
                    onDatesReceivedChanged = onDatesReceivedChanged,
                    signatureDateStart = signatureDateStart,
                    signatureDateEnd = signatureDateEnd,
                    onSignatureDatesChanged = onSignatureDatesChanged,
                    locale = locale,
                    modifier = modifier,
                )
            },
            showHeaderDivider = false,
        )
    }
}

@Composable
private fun FilterListBottomSheetContent(
    openFilter: (filter: DocumentFilteringBy) -> Unit,
    selectedFilterValues: Map<DocumentFilteringBy, List<String>>,
    onRemoveSelection: (filter: DocumentFilteringBy, index: Int) -> Unit,
    dateReceivedStart: Date?,
    dateReceivedEnd: Date?,
    onDatesReceivedChanged: (start: Date, end: Date) -> Unit,
    signatureDateStart: Date?,
    signatureDateEnd: Date?,
    onSignatureDatesChanged: (start: Date, end: Date) -> Unit,
    locale: Locale,
    modifier: Modifier = Modifier,
) {
    // The bottom padding is 102dp while the other sides are 16dp, so the last row can scroll up
    // past that extra space.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 102.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Every entry of DocumentFilteringBy gets a row in declaration order, even when nothing is
        // selected for it.
        items(DocumentFilteringBy.entries) { by ->
            // Date filters are picked as a range, the others are shown as removable chips
            if (by in dateRangeFilters) {
                // SIGNATURE_DATE gets the signature values and callback. Any other filter in
                // dateRangeFilters is bound to the received-date start, end and callback.
                FilterDateRangeItem(
                    labelResId = by.textResId,
                    dateStart = if (by == DocumentFilteringBy.SIGNATURE_DATE) {
                        signatureDateStart
                    } else {
                        dateReceivedStart
                    },
                    dateEnd = if (by == DocumentFilteringBy.SIGNATURE_DATE) {
                        signatureDateEnd
                    } else {
                        dateReceivedEnd
                    },
                    onDatesChanged = if (by == DocumentFilteringBy.SIGNATURE_DATE) {
                        onSignatureDatesChanged
                    } else {
                        onDatesReceivedChanged
                    },
                    locale = locale,
                )
            } else {
                // A filter with no key in selectedFilterValues gets an empty list and so shows its
                // empty state.
                FilterChipsItem(
                    labelResId = by.textResId,
                    values = selectedFilterValues[by].orEmpty(),
                    onIconClick = { openFilter(by) },
                    onRemoveChip = { onRemoveSelection(by, it) },
                )
            }
        }
    }
}

/**
 * Shows one filter's selected values as chips, with an icon that opens that filter. Each chip's id
 * is its position in values, so onRemoveChip reports the index in the list passed on that
 * composition. For example, removing the second of three values reports 1.
 */
@Composable
private fun FilterChipsItem(
    labelResId: Int,
    values: List<String>,
    onIconClick: () -> Unit,
    onRemoveChip: (Int) -> Unit,
) {
    OutlinedContent(
        labelResId = labelResId,
        content = EmptyCheckableContent(
            isEmpty = { values.isEmpty() },
            content = {
                val chips = values.mapIndexed { index, value -> RemovableChipItem(index, value) }

                removableChipGroup(
                    chips = chips,
                    onRemoveChip = { onRemoveChip(it.id) },
                )
            },
        ),
        iconResId = UssImageIds.openFilterIcon,
        onIconClick = onIconClick,
    )
}

/**
 * Shows a stored date range and lets the user choose a new one in a dialog. The new range is
 * reported only when the user confirms it with both ends set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FilterDateRangeItem(
    labelResId: Int,
    dateStart: Date?,
    dateEnd: Date?,
    onDatesChanged: (start: Date, end: Date) -> Unit,
    locale: Locale,
) {
    // The open flag survives recomposition but not this row leaving composition. Each row has its
    // own flag, so the two date filters open their dialogs separately.
    val (showPicker, setShowPicker) = remember { mutableStateOf(false) }
    OutlinedContent(
        labelResId = labelResId,
        content = EmptyCheckableContent(
            isEmpty = { dateStart == null || dateEnd == null },
            content = {
                Text(
                    text = "${dateStart?.let { formatDate(it, locale) }} – ${dateEnd?.let { formatDate(it, locale) }}",
                )
            },
        ),
        iconResId = Drawables.dateRangeIcon,
        onIconClick = { setShowPicker(true) },
    )

    if (showPicker) {
        // The state is created inside the showPicker branch with no initial dates. Each opening
        // starts with no selection, not the current dateStart and dateEnd.
        val dateRangePickerState = rememberDateRangePickerState()
        DatePickerDialog(
            onDismissRequest = { setShowPicker(false) },
            confirmButton = {
                TextButton(
                    onClick = {
                        val start = dateRangePickerState.selectedStartDateMillis
                        val end = dateRangePickerState.selectedEndDateMillis
                        if (start != null && end != null) {
                            // If the user confirms with only a start chosen, or with nothing
                            // chosen, the dialog still closes and no change is reported. The
                            // picker's millis values are wrapped as java.util.Date without any
                            // time-zone adjustment.
                            onDatesChanged(Date(start), Date(end))
                        }
                        setShowPicker(false)
                    },
                ) {
                    Text(text = stringResource(UssStringIds.datePickerConfirm))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { setShowPicker(false) },
                ) {
                    Text(text = stringResource(UssStringIds.datePickerDismiss))
                }
            },
        ) {
            // showModeToggle is false, so only the calendar view is offered. The height is fixed
            // at 500dp so the picker fits inside the dialog.
            DateRangePicker(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(500.dp),
                state = dateRangePickerState,
                showModeToggle = false,
            )
        }
    }
}
