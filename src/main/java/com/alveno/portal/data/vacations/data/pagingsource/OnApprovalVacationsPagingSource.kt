/*
 * Pages vacations awaiting approval from the remote source as data-layer records.
 */
package com.alveno.portal.data.vacations.data.pagingsource

import com.alveno.portal.domain.model.vacations.OnApprovalVacationDataModel
import com.alveno.portal.data.vacations.data.remote.VacationsRemoteDataSource
import com.alveno.portal.data.vacations.data.remote.model.toDataModelList
import com.alveno.portal.domain.other.OffsetPagingSource

internal class OnApprovalVacationsPagingSource(
    private val vacationsRemoteDataSource: VacationsRemoteDataSource,
) : OffsetPagingSource<OnApprovalVacationDataModel>() {
    /**
     * Passes offset and limit through unchanged and converts the whole response with
     * toDataModelList, so the page holds whatever that conversion returns.
     */
    override suspend fun fetchItems(offset: Int, limit: Int) =
        vacationsRemoteDataSource.getOnApprovalVacations(offset, limit).toDataModelList()
}
