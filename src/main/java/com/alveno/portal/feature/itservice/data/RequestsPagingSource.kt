/*
 * Pages through IT-service requests of one type by offset. Each fetch asks the remote data source
 * for one slice and maps the response to domain Request objects.
 */
package com.alveno.portal.feature.itservice.data

import com.alveno.portal.domain.other.OffsetPagingSource
import com.alveno.portal.feature.itservice.data.api.dto.input.toDomainList
import com.alveno.portal.feature.itservice.data.repository.remote.ITServiceRemoteDataSource
import app.itservice.model.Request

/**
 * This is the only paging source here that passes 20 rather than 10 to OffsetPagingSource.
 */
internal class RequestsPagingSource(
    private val itServiceRemoteDataSource: ITServiceRemoteDataSource,
    private val type: String,
) : OffsetPagingSource<Request>(20) {
    /**
     * Offset, limit and the fixed type are passed straight to getRequestsList, with no filtering
     * of its own.
     */
    override suspend fun fetchItems(offset: Int, limit: Int): List<Request> =
        itServiceRemoteDataSource
            .getRequestsList(offset, limit, type)
            .toDomainList()
}
