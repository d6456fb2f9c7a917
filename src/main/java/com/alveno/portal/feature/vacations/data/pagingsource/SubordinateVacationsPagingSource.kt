/*
 * Supplies the offset-based paging base class with one supervisor's subordinate vacations, fetched
 * from the remote data source and converted item by item into domain models.
 */
package com.alveno.portal.feature.vacations.data.pagingsource

import W6.SubordinateVacationDomainModel
import com.alveno.portal.domain.other.OffsetPagingSource
import com.alveno.portal.feature.vacations.data.api.dto.input.toDomain
import com.alveno.portal.feature.vacations.data.repository.remote.VacationsRemoteDataSource

internal class SubordinateVacationsPagingSource(
    private val vacationsRemoteDataSource: VacationsRemoteDataSource,
    private val supervisorId: Int,
) : OffsetPagingSource<SubordinateVacationDomainModel>() {

    override suspend fun fetchItems(pageParam: Int, pageSize: Int): List<SubordinateVacationDomainModel> =
        vacationsRemoteDataSource.getSubordinateVacationsList(
            supervisorId = supervisorId,
            offset = pageParam,
            limit = pageSize,
        ).mapNotNull { it.toDomain() }
}
