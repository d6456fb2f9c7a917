/*
 * Links the remote and local settings sources. loadServices fetches services, orders them and
 * saves them locally, while the push-token methods call the remote source directly.
 */
package com.alveno.portal.data.settings.data

import com.alveno.portal.data.settings.data.local.db.model.ServiceDBModel
import com.alveno.portal.data.settings.data.remote.SettingsRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.alveno.portal.data.settings.data.local.SettingsLocalDataSource
import com.alveno.portal.data.settings.data.remote.model.Push

class SettingsRepositoryImpl(
    private val settingsLocalDataSource: SettingsLocalDataSource,
    private val settingsRemoteDataSource: SettingsRemoteDataSource
) {

    /**
     * Runs on the IO dispatcher. Returns null when the remote list is null, otherwise whatever
     * saveServices returns.
     */
    suspend fun loadServices() = withContext(Dispatchers.IO) {
        // Order follows EnabledServiceNames.serviceNames. A name missing from that list has index
        // -1, so it sorts before every listed name, and the stable sort keeps remote order among
        // ties.
        settingsRemoteDataSource.loadServices()?.let { list ->
            settingsLocalDataSource.saveServices(
                list
                    .sortedBy { EnabledServiceNames.serviceNames.indexOf(it.serviceName) }
                    .map { ServiceDBModel(it.serviceName, it.success) }
            )
        }
    }

    /** True when the server took the push token. */
    suspend fun sendPushToken(push: Push): Boolean = settingsRemoteDataSource.sendPushToken(push)

    /** True when the server dropped the push token. */
    suspend fun removePushToken(token: String): Boolean = settingsRemoteDataSource.removedPushToken(token)

}
