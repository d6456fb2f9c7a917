package com.alveno.portal.feature.uss.ui.search

import androidx.paging.g_2
import com.alveno.portal.feature.uss.ui.DocumentFilteringBy

suspend fun DocumentSearchViewModel.searchFilterItems(filterKeyword: String) {
    try {
        while (true) {
            val prevState = _state.value
            val uiStateValue = _uiState.value
            // Company and responsible person lists are searched by keyword; time, document type
            // and custom dates come from the stored filter parameters, and any other filter gets
            // the empty value.
            val itemsFlow = when (_state.value.shownFilter) {
                DocumentFilteringBy.TIME -> androidx.datastore.core.k(g_2.c(uiStateValue.filterParams.timeItems), 4)
                DocumentFilteringBy.COMPANY -> searchCompanies(filterKeyword)
                DocumentFilteringBy.RESPONSIBLE_PERSON -> searchResponsiblePersons(filterKeyword)
                DocumentFilteringBy.DOCUMENT_TYPE -> androidx.datastore.core.k(g_2.c(uiStateValue.filterParams.documentTypeItems), 4)
                DocumentFilteringBy.CUSTOM_DATES -> androidx.datastore.core.k(g_2.c(uiStateValue.filterParams.customDatesItems), 4)
                else -> kotlinx.coroutines.flow.f_2.a
            }

            // Built from the state read at loop start, so a concurrent change forces a retry with
            // fresh values.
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
