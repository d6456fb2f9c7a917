/*
 * Pages through task search results by offset. Each fetch sends the optional query to
 * searchTasksList and maps the response to domain Task objects.
 */
package com.alveno.portal.feature.itservice.data

import com.alveno.portal.domain.other.OffsetPagingSource
import com.alveno.portal.feature.itservice.data.api.dto.input.toDomainList
import com.alveno.portal.feature.itservice.data.repository.remote.ITServiceRemoteDataSource
import app.itservice.model.Task

internal class SearchTasksPagingSource(
    private val itServiceRemoteDataSource: ITServiceRemoteDataSource,
    private val query: String?,
) : OffsetPagingSource<Task>(10) {

    /**
     * A null query is forwarded unchanged. Offset and limit are whatever OffsetPagingSource asks
     * for.
     */
    override suspend fun fetchItems(offset: Int, limit: Int): List<Task> =
        itServiceRemoteDataSource.searchTasksList(offset, limit, query).toDomainList()
}
