package com.alveno.portal.feature.itservice.data

import com.alveno.portal.domain.other.OffsetPagingSource
import com.alveno.portal.feature.itservice.data.api.dto.input.toDomainList
import com.alveno.portal.feature.itservice.data.repository.remote.ITServiceRemoteDataSource

/**
 * Pages address search results ten at a time; a null query is passed through to searchAddress
 * unchanged.
 */
internal class AddressesPagingSource(
    private val itServiceRemoteDataSource: ITServiceRemoteDataSource,
    private val query: String?,
) : OffsetPagingSource<ITServiceAddressInfoDomain>(10) {

    override suspend fun fetchItems(offset: Int, limit: Int): List<ITServiceAddressInfoDomain> =
        itServiceRemoteDataSource
            .searchAddress(offset, limit, query)
            .toDomainList()
}
