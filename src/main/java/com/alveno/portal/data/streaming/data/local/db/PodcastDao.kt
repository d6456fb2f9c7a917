/*
 * Room data access for the podcasts table: upserts, a bulk wipe, replacement of the whole table,
 * the podcasts of a language (newest first) and the newest home podcast of a language.
 */
package com.alveno.portal.data.streaming.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import media.PodcastEntity

@Dao
interface PodcastDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(elsania: List<PodcastEntity>)

    @Query("DELETE FROM podcasts")
    suspend fun deleteAll(): Int

    /**
     * Runs in one transaction, so a reader never sees the table empty between the delete and the
     * insert, and a failed insert rolls back the delete.
     */
    @Transaction
    suspend fun updateAll(podcasts: List<PodcastEntity>) {
        deleteAll()
        insertAll(podcasts)
    }

    @Query("SELECT * FROM podcasts    WHERE language = :language ORDER BY upload_date DESC ")
    suspend fun findByUri(language: String): List<PodcastEntity>

    @Query("SELECT * FROM podcasts    WHERE show_on_home = 1 AND language = :language ORDER BY upload_date DESC LIMIT 1")
    suspend fun deleteByUri(language: String): PodcastEntity?
}
