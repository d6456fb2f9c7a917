package com.alveno.portal.feature.uss.domain.usecase

import androidx.paging.Pager
import androidx.paging.PagingData
import com.alveno.portal.feature.uss.data.repository.DocumentsPagingSource
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import kotlinx.coroutines.flow.Flow
import paging.PagingSettings

/**
 * Builds a paged document list from the search text, the filter lists, the date range and the sort
 * order.
 */
class GetDocumentsPaged(
    private val ussRepository: USSRepositoryImpl
) {

    /**
     * Only statuses and language are required; omitted filters default to an empty search, empty
     * lists, nulls and sort order 0.
     */
    fun getDocuments(
        searchQuery: String = "",
        statuses: List<DocumentStatus?>,
        responsiblePersons: List<IDListItem> = emptyList(),
        companies: List<IDListItem> = emptyList(),
        types: List<IDListItem> = emptyList(),
        systemTypes: List<IDListItem> = emptyList(),
        createdFromFormatted: String? = null,
        createdToFormatted: String? = null,
        number: String? = null,
        author: String? = null,
        sortOrder: Int = 0,
        language: String
    ): Flow<PagingData<DocumentListItem>> =
        Pager(
            PagingSettings(15, 7)
        ) {
            // Pager calls this factory for each new paging source, so a refresh reuses the
            // captured filter values.
            DocumentsPagingSource(
                ussRepository = ussRepository,
                searchQuery = searchQuery,
                statuses = statuses,
                responsiblePersonsAL = responsiblePersons,
                companies = companies,
                types = types,
                systemTypes = systemTypes,
                createdFromFormatted = createdFromFormatted,
                createdToFormatted = createdToFormatted,
                number = number,
                author = author,
                sortOrder = sortOrder,
                language = language,
            )
        }.flow
}
