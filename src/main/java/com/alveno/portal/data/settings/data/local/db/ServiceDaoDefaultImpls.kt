package com.alveno.portal.data.settings.data.local.db

import androidx.room.util.performSuspending
import com.alveno.portal.data.settings.data.local.db.model.ServiceDBModel

/**
 * Holds the replace logic for a settings DAO as a static function taking the provider, so it can
 * be called from Java code as well.
 */
public object ServiceDaoDefaultImpls {
    // Clears the stored services, then inserts the new ones, each step in its own write transaction
    @JvmStatic
    public suspend fun replace(provider: SettingsDaoProvider, services: ArrayList<ServiceDBModel>) {
        // Delete and insert run as separate transactions, so a failed insert leaves the table
        // empty rather than restoring the old rows.
        performSuspending(provider.database, false, true) {
            provider.deleteAll()
        }

        performSuspending(provider.database, false, true) {
            provider.insert(services)
        }
    }
}
