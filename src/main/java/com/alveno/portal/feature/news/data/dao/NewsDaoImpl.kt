package com.alveno.portal.feature.news.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import entities.NewsEntity

/**
 * News DAO for local Room database
 */
@Dao
interface NewsDao {
    /**
     * Returns the news identified by the given [newsId]
     */
    @Transaction
    @Query("SELECT * FROM news WHERE id = :newsId")
    suspend fun getByNewsId(newsId: Int): NewsEntity?

    /**
     * Inserts [NewsEntity] into local Room database. If one exists, will replace it.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewsAll(items: List<NewsEntity>)

    /**
     * Bulk insert, merging category sets for news that already exist.
     * A missing body falls back to the stored one.
     */
    @Transaction
    suspend fun upsertAllConcatCategories(items: List<NewsEntity>) {
        // Each item is looked up against the stored row, not against other items, so two entries
        // with the same id are not merged; the later one wins.
        val merged = items.map { newItem ->
            val existing = getByNewsId(newItem.id)
            if (existing != null) {
                // Every other field comes from the new item; categories are joined, and a null
                // body keeps the stored one.
                newItem.copy(
                    categories = existing.categories + newItem.categories,
                    body = newItem.body ?: existing.body,
                )
            } else {
                newItem
            }
        }
        // REPLACE rewrites whole rows, so the merge must finish before this call.
        insertNewsAll(merged)
    }
}
