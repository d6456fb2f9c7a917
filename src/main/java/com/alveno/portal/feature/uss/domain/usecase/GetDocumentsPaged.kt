/*
 * Builds a paged stream of document list items from the repository's remote data source, filtered,
 * sorted and localized by the caller's arguments. invoke maps the search screen's filter names
 * onto getDocuments, which wraps a Pager around DocumentListPagingSource. Pages hold 15 items, and
 * the same 15 is handed to the source so its requests match the pager's page size.
 */
package com.alveno.portal.feature.uss.domain.usecase

import androidx.paging.Pager
import androidx.paging.PagingData
import com.alveno.portal.feature.uss.data.DocumentListPagingSource
import com.alveno.portal.feature.uss.data.repository.USSRepositoryImpl
import com.alveno.portal.feature.uss.domain.model.DocumentListItem
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingConfig

class GetDocumentsPaged(
    private val ussRepository: USSRepositoryImpl
) {

    /**
     * Empty lists and null bounds pass through unchanged to the source, and sortingId defaults to
     * 0, which invoke never overrides. The number and author arguments reach the source as
     * signDateFrom and signDateTo, so invoke's signature-date bounds travel through those two
     * positions.
     */
    fun getDocuments(
        searchQuery: String = "",
        statuses: List<Int>,
        responsiblePersons: List<String> = emptyList(),
        companies: List<String> = emptyList(),
        types: List<Int> = emptyList(),
        systemTypes: List<Int> = emptyList(),
        createdFromFormatted: String? = null,
        createdToFormatted: String? = null,
        number: String? = null,
        author: String? = null,
        sortingId: Int = 0,
        langCode: String
    ): Flow<PagingData<DocumentListItem>> =
        Pager(
            PagingConfig(15, 7)
        ) {
            // The Pager calls this factory for each new generation of data, so every refresh gets
            // a fresh paging source; PagingConfig(15, 7) asks for pages of 15 and starts the next
            // load once 7 items remain before the loaded end.
            DocumentListPagingSource(
                ussRemoteDataSource = ussRepository.remoteDataSource,
                query = searchQuery,
                statusFilters = statuses,
                responsiblePersons = responsiblePersons,
                companies = companies,
                typeFilters = types,
                systemTypes = systemTypes,
                arrivalDateFrom = createdFromFormatted,
                arrivalDateTo = createdToFormatted,
                signDateFrom = number,
                signDateTo = author,
                sortBy = sortingId,
                language = langCode,
                pageSize = 15,
            )
        }.flow

    /** The search screen's form of the same query, with its filter names. */
    operator fun invoke(
        keyword: String,
        statusIds: List<Int>,
        responsiblePersonsIds: List<String>,
        companyIds: List<String>,
        documentTypeIds: List<Int>,
        systemTypeIds: List<Int>,
        appliedDateReceivedStart: String?,
        appliedDateReceivedEnd: String?,
        appliedSignatureDateStart: String?,
        appliedSignatureDateEnd: String?,
        langCode: String,
    ): Flow<PagingData<DocumentListItem>> = getDocuments(
        keyword, statusIds, responsiblePersonsIds, companyIds, documentTypeIds, systemTypeIds,
        appliedDateReceivedStart, appliedDateReceivedEnd, appliedSignatureDateStart, appliedSignatureDateEnd,
        langCode = langCode
    )
}
