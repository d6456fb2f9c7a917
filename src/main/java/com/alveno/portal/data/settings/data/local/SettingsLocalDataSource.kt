package com.alveno.portal.data.settings.data.local

import com.alveno.portal.data.settings.data.local.db.ServiceDao
import com.alveno.portal.data.settings.data.local.db.model.ServiceDBModel

/** The services cache: the Room table of the services the user may use. */
class SettingsLocalDataSource(private val serviceDao: ServiceDao) {

    /** Replaces the cached services with [services], in one transaction. */
    suspend fun saveServices(services: List<ServiceDBModel>) = serviceDao.replace(services)
}
