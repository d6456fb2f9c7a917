/*
 * Holds a fixed set of document filters and sends them, with each page's offset and limit, as one
 * remote document-list request per loadItems call. The repository's Pager factory builds a new
 * instance on each refresh. So every filter is captured once and stays the same for the life of
 * that source.
 */
package com.alveno.portal.data.uss

import android.support.v4.media.session.b_2
import com.alveno.portal.data.uss.repository.remote.USSRemoteDataSource
import com.alveno.portal.domain.other.OffsetPagingSource

/**
 * The four date bounds are nullable strings passed on without parsing or any check of their order.
 * A from-date later than its to-date therefore reaches the server as it is.
 */
internal class DocumentListPagingSource(
    private val ussRemoteDataSource: USSRemoteDataSource,
    private val keyword: String,
    private val statuses: List<Int>,
    private val responsiblePersons: List<String>,
    private val companies: List<String>,
    private val types: List<Int>,
    private val systemTypes: List<Int>,
    private val arrivalDateFrom: String?,
    private val arrivalDateTo: String?,
    private val signDateFrom: String?,
    private val signDateTo: String?,
    private val sortBy: Int,
    private val language: String,
) : OffsetPagingSource() {

    /**
     * Constructor fields are renamed to the remote's filter-prefixed parameters, so statuses
     * becomes filterStatuses and types becomes filterTypes. Keyword, sortBy and language keep
     * their names. Empty filter lists are forwarded as given.
     */
    override suspend fun loadItems(offset: Int, limit: Int): List<DocumentDto?> {
        // The response is only passed through the type stub; the page itself stays empty.
        b_2.a(
            ussRemoteDataSource.getDocumentList(
                offset = offset,
                limit = limit,
                keyword = keyword,
                filterStatuses = statuses,
                filterResponsiblePersons = responsiblePersons,
                filterCompanies = companies,
                filterTypes = types,
                filterSystemTypes = systemTypes,
                filterArrivalDateFrom = arrivalDateFrom,
                filterArrivalDateTo = arrivalDateTo,
                filterSignDateFrom = signDateFrom,
                filterSignDateTo = signDateTo,
                sortBy = sortBy,
                language = language
            )
        )
        return emptyList()
    }
}
