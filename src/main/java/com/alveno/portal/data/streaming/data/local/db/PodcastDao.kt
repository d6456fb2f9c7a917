/*
 * Room data access for the podcasts table: upserts, a bulk wipe, replacement of the whole table,
 * and lookup or removal of one row by its uri.
 */
package com.alveno.portal.data.streaming.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import entities.PodcastDbModel

@Dao
interface PodcastDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(elsania: List<PodcastDbModel>)

    @Query("DELETE FROM podcasts")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAll(elsania: List<PodcastDbModel>)

    /**
     * Runs in one transaction, so a reader never sees the table empty between the delete and the
     * insert, and a failed insert rolls back the delete.
     */
    @Transaction
    suspend fun deleteAllAndInsert(podcasts: List<PodcastDbModel>) {
        deleteAll()
        insertAll(podcasts)
    }

    @Query("SELECT * FROM podcasts where uri = :uri")
    suspend fun findByUri(uri: String): PodcastDbModel?

    @Query("DELETE FROM podcasts where uri = :uri")
    suspend fun deleteByUri(uri: String)
}
