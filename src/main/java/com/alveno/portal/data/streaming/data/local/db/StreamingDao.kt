/*
 * Room data access for the elsania table, keyed on each row's endAt date: bulk upsert,
 * whole-table replacement in one transaction, reading rows that end after a date and pruning rows
 * that ended before it.
 */
package com.alveno.portal.data.streaming.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import entities.StreamingDbModel
import java.util.Date

@Dao
interface StreamingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(elsania: List<StreamingDbModel>)

    @Query("DELETE FROM elsania")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAll(elsania: List<StreamingDbModel>)

    /**
     * Both comparisons are strict, so a row whose endAt equals the date is neither returned here
     * nor removed by deleteBefore.
     */
    @Query("SELECT * FROM elsania WHERE endAt > :date")
    suspend fun findSince(date: Date): List<StreamingDbModel>

    @Transaction
    suspend fun deleteAllAndInsert(elsania: List<StreamingDbModel>) {
        deleteAll()
        insertAll(elsania)
    }

    @Query("DELETE FROM elsania WHERE endAt < :date")
    suspend fun deleteBefore(date: Date)
}
