package services

import app.settings.ServiceAccess
import com.alveno.portal.data.settings.data.SettingsFlow
import com.alveno.portal.data.settings.data.local.db.ServiceDao
import kotlinx.coroutines.flow.Flow

/**
 * The services the signed-in user may open, as the server's access check stored them, updated
 * whenever the access check is stored again.
 */
class AvailableServicesUseCase(private val serviceDao: ServiceDao) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<List<ServiceAccess>> =
        SettingsFlow(serviceDao.observeServicesByAccess(true), 1) as Flow<List<ServiceAccess>>
}
