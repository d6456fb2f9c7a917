/*
 * Dispatches single-argument UI events of the document search screen by an integer kind, either to
 * view model methods or to local handlers that update its mutable UI state. Kinds 0 to 5 treat
 * target as the view model, while any other kind treats target as a click handler taking a
 * document id and display name. Showing a filter reads the filter parameters already in state, so
 * its item lists are whatever kind 5 last stored.
 */
package com.alveno.portal.feature.uss.ui.search

import androidx.paging.PagingData
import com.alveno.portal.feature.uss.domain.model.FilterParams
import com.alveno.portal.feature.uss.ui.DocumentFilteringBy
import com.alveno.portal.feature.uss.ui.search.filters.FilterParamsUIModel
import com.alveno.portal.feature.uss.ui.search.filters.toFilterItems
import app.liveevent.DocumentListItemUIModel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

/**
 * Single-argument callbacks of the document search screen. [kind] selects the action;
 * [target] is the view model, or the item click handler for the last kind.
 */
class DocumentSearchCallback(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Kind 0 sets the keyword, 1 searches filter items, 2 applies the filter search keyword, 3
        // shows a filter, 4 toggles filter visibility, 5 handles loaded filter parameters, and any
        // other kind forwards a clicked item.
        when (kind) {
            0 -> (target as DocumentSearchViewModel).setKeyword(value as String)
            1 -> (target as DocumentSearchViewModel).searchFilterItems(value as String)
            2 -> (target as DocumentSearchViewModel).applyFilterSearchKeyword(value as String)
            3 -> showFilter(value as DocumentFilteringBy?)
            4 -> (target as DocumentSearchViewModel).setShowFilters(value as Boolean)
            5 -> onFilterParamsLoaded(target as DocumentSearchViewModel, value as Result<FilterParams>)
            else -> {
                val item = value as DocumentListItemUIModel
                (target as (Int?, String) -> Unit).invoke(item.id, item.displayName.value)
            }
        }
    }

    // Filters with their own item list get it shown as paging data
    private fun showFilter(filter: DocumentFilteringBy?) {
        // For filters in filtersWithoutItems the state is left untouched, including shownFilter.
        if (filter in filtersWithoutItems) {
            return
        }
        val viewModel = target as DocumentSearchViewModel
        viewModel.mutableUiState.update { state ->
            val filterParams = viewModel.uiState.value.filterParams
            // Only status, document type and system type have item lists; a null or any other
            // filter gets an empty list while still becoming shownFilter.
            val items = when (filter) {
                DocumentFilteringBy.STATUS -> filterParams.statuses
                DocumentFilteringBy.DOCUMENT_TYPE -> filterParams.documentTypes
                DocumentFilteringBy.SYSTEM_TYPE -> filterParams.systemTypes
                else -> emptyList()
            }
            state.copy(shownFilter = filter, filterItems = flowOf(PagingData.from(items)))
        }
    }

    private fun onFilterParamsLoaded(viewModel: DocumentSearchViewModel, result: Result<FilterParams>) {
        result.onSuccess { params ->
            viewModel.mutableUiState.update {
                it.copy(
                    filterParams = FilterParamsUIModel(
                        params.statuses.toFilterItems(),
                        params.documentTypes.toFilterItems(),
                        params.systemTypes.toFilterItems(),
                    )
                )
            }
        }.onFailure {
            // A failure only logs the error, so previously stored filter parameters stay in state.
            viewModel.errorLogger.log("uss_get_filter_params", "no message", it)
        }
    }
}
