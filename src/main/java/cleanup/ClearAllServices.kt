package cleanup

import com.alveno.portal.data.settings.data.local.db.ServiceDao

/** Sign-out step: empties the cached services table (app_portal_services). */
class ClearAllServices(
    private val serviceDao: ServiceDao,
) {
    suspend fun execute() {
        serviceDao.deleteAll()
    }
}
