/*
 * Records valuation submissions and sync events as local timestamps and reads them back as dates.
 * Remote submission comes first, and local state is updated only after it succeeds.
 */
package com.alveno.portal.data.csi.data

import com.alveno.portal.data.csi.data.model.ValuationDataModel
import com.alveno.portal.data.csi.data.remote.CSIRemoteDataSource
import com.alveno.portal.domain.other.now
import java.util.Date
import local.CSILocalDataSource

class CSIRepository(
    private val localDataSource: CSILocalDataSource,
    private val remoteDataSource: CSIRemoteDataSource
) {
    suspend fun submitValuation(model: ValuationDataModel) {
        // If this call throws, the next line is skipped, so the stored submit time only reflects
        // submissions that did not fail.
        remoteDataSource.submitValuation(model)
        localDataSource.saveSubmitTime(now())
    }

    fun saveSyncTime() {
        localDataSource.saveSyncTime(now())
    }

    /**
     * Returns null when no sync time has been stored yet.
     */
    fun getLastSyncDate(): Date? = localDataSource.getLastSyncTime()?.let { Date(it) }

    fun getLastSubmitDate(): Date? = localDataSource.getLastSubmitTime()?.let { Date(it) }
}
