/*
 * Room database holding only the app_portal_services table and handing out its ServiceDao. It uses
 * schema version 1 and exports no schema.
 */
package com.alveno.portal.data.settings.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.alveno.portal.data.settings.data.local.db.model.ServiceDBModel

@Database(
    entities = [
        ServiceDBModel::class,
    ],
    version = 1,
    exportSchema = false
)
abstract class SettingsDatabase : RoomDatabase() {
    abstract fun getServiceDao(): ServiceDao

    companion object {}
}
