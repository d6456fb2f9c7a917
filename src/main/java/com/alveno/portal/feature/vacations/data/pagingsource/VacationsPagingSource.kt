package com.alveno.portal.feature.vacations.data.pagingsource

import W6.Vacation
import com.alveno.portal.domain.other.OffsetPagingSource
import com.alveno.portal.feature.vacations.data.api.dto.input.toDomainList
import com.alveno.portal.feature.vacations.data.repository.remote.VacationsRemoteDataSource

internal class VacationsPagingSource(
    private val vacationsRemoteDataSource: VacationsRemoteDataSource,
) : OffsetPagingSource<Vacation>() {

    /**
     * pageParam is sent unchanged as the offset and pageSize as the limit.
     */
    override suspend fun fetchItems(pageParam: Int, pageSize: Int): List<Vacation> =
        vacationsRemoteDataSource.getVacationsList(
            offset = pageParam,
            limit = pageSize
        ).toDomainList()
}
