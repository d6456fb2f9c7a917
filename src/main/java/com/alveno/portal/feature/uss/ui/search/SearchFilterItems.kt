/*
 * Builds the choices for the filter shown in _state and stores them as filterItems. Each pass
 * reads the state, picks a paging flow for shownFilter, and retries until compareAndSet succeeds
 * against that state. Errors from the searches are logged and not rethrown, so filterItems stays
 * unchanged.
 */
package com.alveno.portal.feature.uss.ui.search

import androidx.paging.PagingData
import com.alveno.portal.feature.uss.DocumentFilteringBy
import kotlinx.coroutines.flow.flowOf

suspend fun DocumentSearchViewModel.searchFilterItems(filterKeyword: String) {
    try {
        while (true) {
            val prevState = _state.value
            val uiStateValue = _uiState.value
            // Company and responsible person lists are searched by keyword; statuses, document
            // types and origin systems come from the stored filter parameters, and any other
            // filter gets the empty value.
            val itemsFlow = when (_state.value.shownFilter) {
                // Fixed choices are wrapped as one PagingData page, so they are shown the same way
                // as the searched lists.
                DocumentFilteringBy.SIGNING_STATUS -> flowOf(PagingData.from(uiStateValue.filterParams.statuses.map { it.value }))
                DocumentFilteringBy.COMPANY -> searchCompanies(filterKeyword)
                DocumentFilteringBy.RESPONSIBLE_PERSON -> searchResponsiblePersons(filterKeyword)
                DocumentFilteringBy.DOCUMENT_TYPE -> flowOf(PagingData.from(uiStateValue.filterParams.documentTypes.map { it.value }))
                DocumentFilteringBy.ORIGIN_SYSTEM -> flowOf(PagingData.from(uiStateValue.filterParams.systemTypes.map { it.value }))
                else -> kotlinx.coroutines.flow.emptyFlow()
            }

            // If _state changed since prevState was read, this fails and the next pass rebuilds
            // the flow.
            if (_state.compareAndSet(
                    prevState,
                    prevState.copy(
                        filterItems = itemsFlow
                    )
                )
            ) {
                break
            }
        }
    } catch (e: Throwable) {
        appLogger.logError("uss_error", "no message", e)
    }
}
