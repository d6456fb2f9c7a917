package services

import app.settings.ServiceAccess
import com.alveno.portal.data.settings.data.SettingsFlow
import com.alveno.portal.data.settings.data.local.db.ServiceDao
import com.alveno.portal.domain.model.settings.ServiceCode
import kotlinx.coroutines.flow.Flow

/**
 * Of the given services, the ones the signed-in user may open, as the server's access check
 * stored them.
 */
class FilterAvailableServicesUseCase(private val serviceDao: ServiceDao) {
    @Suppress("UNCHECKED_CAST")
    fun execute(serviceCodes: List<ServiceCode>): Flow<List<ServiceAccess>> =
        SettingsFlow(serviceDao.observeServices(true, serviceCodes.map { it.serviceName }), 0) as Flow<List<ServiceAccess>>
}
