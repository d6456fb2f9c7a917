/*
 * Pages through IT-service addresses by offset. Each fetch asks the remote data source for one
 * slice of addresses matching the optional query and maps the response to domain Address objects.
 */
package com.alveno.portal.feature.itservice.data

import com.alveno.portal.domain.other.OffsetPagingSource
import com.alveno.portal.feature.itservice.data.api.dto.input.toDomainList
import com.alveno.portal.feature.itservice.data.repository.remote.ITServiceRemoteDataSource
import app.itservice.model.Address

internal class AddressesPagingSource(
    private val itServiceRemoteDataSource: ITServiceRemoteDataSource,
    private val query: String?,
) : OffsetPagingSource<Address>(10) {

    /**
     * The offset and limit come from OffsetPagingSource, and a null query is forwarded unchanged
     * to getAddress.
     */
    override suspend fun fetchItems(offset: Int, limit: Int): List<Address> =
        itServiceRemoteDataSource
            .getAddress(offset, limit, query)
            .toDomainList()
}
