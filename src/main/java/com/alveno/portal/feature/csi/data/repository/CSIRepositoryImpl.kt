/*
 * Submits a valuation remotely, then stores the submit time in user preferences.
 */
package com.alveno.portal.feature.csi.data.repository

import com.alveno.portal.feature.csi.data.repository.remote.CSIRemoteDataSource
import app.preferences.holder.UserPreferencesHolder
import app.csi.valuation.Valuation
import java.util.Date

class CSIRepositoryImpl(
    private val localDataSource: UserPreferencesHolder,
    private val remoteDataSource: CSIRemoteDataSource
) {

    suspend fun submitValuation(valuation: Valuation) {
        remoteDataSource.submitValuation(valuation)
        // Reached only when the remote call did not throw, so a failed submit leaves the stored
        // epoch-millisecond time unchanged.
        localDataSource.userPreferences.putLong(CSI_SUBMIT_TIME_KEY, Date().time)
    }

    private companion object {
        private const val CSI_SUBMIT_TIME_KEY = "csi_submit_time"
    }
}
