/*
 * Room data access for the elsania table, keyed on each row's end_time: bulk upsert,
 * whole-table replacement in one transaction, reading the rows (or the first row) that end after a date,
 * earliest start first.
 */
package com.alveno.portal.data.streaming.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import media.StreamingEntity
import java.util.Date

@Dao
interface StreamingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(elsania: List<StreamingEntity>)

    @Query("DELETE FROM elsania")
    suspend fun deleteAll(): Int

    /**
     * The comparison is strict, so a row whose end_time equals the date is not returned.
     */
    @Query("SELECT * FROM elsania WHERE end_time > :date ORDER BY start_time LIMIT 1")
    suspend fun findSince(date: Date): StreamingEntity?

    @Query("SELECT * FROM elsania WHERE end_time > :date ORDER BY start_time")
    suspend fun findAllSince(date: Date): List<StreamingEntity>

    @Transaction
    suspend fun updateAll(elsania: List<StreamingEntity>) {
        deleteAll()
        insertAll(elsania)
    }
}
