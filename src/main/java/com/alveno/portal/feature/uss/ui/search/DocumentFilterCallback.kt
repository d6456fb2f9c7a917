/*
 * Routes two-argument UI events of the document search screen into the view model's mutable UI
 * state, choosing the action by the integer kind fixed at construction. Filter selections are
 * replaced per filter or trimmed by index, and date ranges are stored as start and end pairs. Each
 * action writes through mutableUiState.update while reading current values from uiState.
 */
package com.alveno.portal.feature.uss.ui.search

import com.alveno.portal.feature.uss.ui.DocumentFilteringBy
import kotlinx.coroutines.flow.update
import java.util.Date

/** Two-argument callbacks of the document search screen; [kind] selects the action. */
class DocumentFilterCallback(
    val viewModel: DocumentSearchViewModel,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value1: Any?, value2: Any?) {
        // Kind 0 replaces a filter's selections, 1 removes one selection by index, 2 sets the
        // received-date range, and any other kind sets the signature-date range.
        when (kind) {
            0 -> selectFilterValues(value1 as DocumentFilteringBy, value2 as List<String>)
            1 -> removeFilterValue(value1 as DocumentFilteringBy, value2 as Int)
            2 -> {
                val start = value1 as Date?
                val end = value2 as Date?
                viewModel.mutableUiState.update {
                    // Both bounds are stored exactly as given, so a null clears that bound.
                    it.copy(dateReceivedStart = start, dateReceivedEnd = end)
                }
            }
            else -> {
                val start = value1 as Date?
                val end = value2 as Date?
                viewModel.mutableUiState.update {
                    it.copy(signatureDateStart = start, signatureDateEnd = end)
                }
            }
        }
    }

    private fun selectFilterValues(filteredBy: DocumentFilteringBy, selections: List<String>) {
        viewModel.mutableUiState.update { state ->
            val values = viewModel.uiState.value.selectedFilterValues.toMutableMap()
            // The selections are copied into a new list, so later changes to the caller's list do
            // not reach the state; an empty selection is kept as an empty entry.
            values[filteredBy] = ArrayList<String>().apply { addAll(selections) }
            state.copy(selectedFilterValues = values)
        }
    }

    // Drops one selected value; a filter left without values is removed entirely
    private fun removeFilterValue(filter: DocumentFilteringBy, index: Int) {
        val selected = viewModel.uiState.value.selectedFilterValues
        val values = selected.toMutableMap()
        val filterValues = selected[filter]
        if (filterValues != null) {
            val remaining = filterValues.toMutableList()
            // The index must lie within the filter's current values or removeAt throws; when the
            // filter has no entry the map is written back unchanged.
            remaining.removeAt(index)
            if (remaining.isEmpty()) {
                values.remove(filter)
            } else {
                values[filter] = remaining
            }
        }
        viewModel.mutableUiState.update { it.copy(selectedFilterValues = values) }
    }
}
