/*
 * Room access to the news table: flows and paging sources give newest-first reads, and writes
 * replace rows by key. upsertAllConcatCategories merges each incoming row with its stored copy
 * inside one transaction.
 */
package com.alveno.portal.data.news.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.news.NewsEntity
import app.news.NewsImageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface NewsDao {

    /**
     * 'Все' matches every row; otherwise json_each expands the row's categories array, and one
     * element must equal the argument exactly. Emits at most limit rows.
     */
    @Query("""
    SELECT * FROM news
    WHERE :category = 'Все'
       OR :category IN (
           SELECT value FROM json_each(news.categories)
       )
    ORDER BY publishedDate DESC
    LIMIT :limit
""")
    fun observeNewsByCategory(
        category: String,
        limit: Int
    ): Flow<List<NewsEntity>>

    /**
     * Matches the category as a substring of the categories text rather than as an array element;
     * an empty search skips the title and body filter.
     */
    @Query("""
    SELECT * FROM news
    WHERE categories LIKE '%' || :category || '%'
    AND (:search = '' OR title LIKE '%' || :search || '%' OR body LIKE '%' || :search || '%')
    ORDER BY publishedDate DESC
    """)
    fun getNewsPagingSource(category: String, search: String): PagingSource<Int, NewsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(news: List<NewsEntity>)

    @Transaction
    suspend fun upsertAllConcatCategories(news: List<NewsEntity>) {
        // A stored row's category is joined before the incoming one, and a null incoming body
        // keeps the stored body, since the REPLACE in upsertAll would otherwise overwrite them.
        val merged = news.map { incoming ->
            val existing = getNewsById(incoming.id)
            if (existing != null) {
                incoming.copy(
                    category = existing.category + incoming.category,
                    body = incoming.body ?: existing.body
                )
            } else {
                incoming
            }
        }
        upsertAll(merged)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertNews(news: NewsImageEntity)

    @Query("DELETE FROM news")
    suspend fun deleteAll()

    @Query("""
    SELECT * FROM news
    WHERE :category = 'Все'
       OR :category IN (
           SELECT value FROM json_each(news.categories)
       )
    ORDER BY publishedDate DESC
""")
    fun getNewsPagingSourceForCategory(
        category: String
    ): PagingSource<Int, NewsEntity>

    /** Rows whose categories array holds either argument, newest first. */
    @Query("""
    SELECT * FROM news
    WHERE :category IN (
           SELECT value FROM json_each(news.categories)
       )
       OR :otherCategory IN (
           SELECT value FROM json_each(news.categories)
       )
    ORDER BY publishedDate DESC
""")
    fun getNewsPagingSourceForCategories(
        category: String,
        otherCategory: String
    ): PagingSource<Int, NewsEntity>

    @Query("SELECT * FROM news WHERE id = :id")
    fun observeNewsById(id: Int): Flow<NewsEntity?>

    @Query("SELECT * FROM news WHERE id = :id LIMIT 1")
    suspend fun getNewsById(id: Int): NewsEntity?

    @Query("DELETE FROM news WHERE id = :id")
    suspend fun deleteNewsById(id: Int)

    @Query("SELECT * FROM news")
    suspend fun getAllNews(): List<NewsEntity>
}
