/*
 * Pages one manager's subordinate vacations, converting each remote item straight to a domain
 * model.
 */
package com.alveno.portal.data.vacations.data.pagingsource

import subordinate.SubordinateVacation
import com.alveno.portal.data.vacations.data.remote.VacationsRemoteDataSource
import com.alveno.portal.data.vacations.data.remote.model.toDomainModel
import com.alveno.portal.domain.other.OffsetPagingSource

class SubordinateVacationsPagingSource(
    private val vacationsRemoteDataSource: VacationsRemoteDataSource,
    private val managerId: Int
) : OffsetPagingSource<SubordinateVacation>() {

    /**
     * managerId is fixed for the life of the source. mapNotNull drops items whose conversion
     * yields null, so a page can hold fewer than limit entries.
     */
    override suspend fun fetchItems(offset: Int, limit: Int)
        = vacationsRemoteDataSource.getSubordinateVacationsList(managerId, offset, limit)
        .mapNotNull { dto -> dto.toDomainModel() }

}
