/*
 * Room access to app_portal_services: Flow queries filtered by access flag and, optionally, by
 * names, plus replace, which swaps the whole table in one transaction.
 */
package com.alveno.portal.data.settings.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.alveno.portal.data.settings.data.local.db.model.ServiceDBModel
import kotlinx.coroutines.flow.Flow

@Dao
interface ServiceDao {

    @Query("SELECT * FROM app_portal_services WHERE has_access = :hasAccess")
    fun observeServicesByAccess(hasAccess: Boolean): Flow<List<ServiceDBModel>>

    @Query("SELECT * FROM app_portal_services WHERE has_access = :hasAccess AND name IN (:names)")
    fun observeServices(hasAccess: Boolean, names: List<String>): Flow<List<ServiceDBModel>>

    @Query("DELETE FROM app_portal_services")
    suspend fun deleteAll()

    /**
     * With ABORT, the call fails if an item repeats a name, since name is the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(items: List<ServiceDBModel>)

    /**
     * Delete and insert run as one transaction, so a failing insert also rolls back the delete.
     */
    @Transaction
    suspend fun replace(items: List<ServiceDBModel>) {
        deleteAll()
        insert(items)
    }
}
