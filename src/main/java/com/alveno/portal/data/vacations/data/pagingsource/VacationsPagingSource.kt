/*
 * Pages the general vacation list from the remote source as data-layer records.
 */
package com.alveno.portal.data.vacations.data.pagingsource

import app.vacations.model.Vacation
import com.alveno.portal.data.vacations.data.remote.VacationsRemoteDataSource
import com.alveno.portal.data.vacations.data.remote.model.toDataModelList
import com.alveno.portal.domain.other.OffsetPagingSource

internal class VacationsPagingSource(
    private val vacationsRemoteDataSource: VacationsRemoteDataSource,
) : OffsetPagingSource<Vacation>() {

    /**
     * Forwards offset and limit unchanged and maps the response with toDataModelList, the same
     * path the on-approval source uses.
     */
    override suspend fun fetchItems(offset: Int, limit: Int) =
        vacationsRemoteDataSource.getVacationsList(offset, limit).toDataModelList()

}
