/*
 * Stores and reads news items in the local Room database. The NewsDao interface declares a lookup
 * by id, a replacing bulk insert and a merging upsert that reads each stored item through
 * getByNewsId before writing the merged list with insertNewsAll. NewsDaoImpl backs these with SQL
 * over the news and news_images tables. Writes bind entity fields through its two insert adapters,
 * while reads either run once in a suspending call or become Flows that Room re-runs whenever
 * either table changes.
 */
package com.alveno.portal.feature.news.data.dao

import androidx.collection.LongSparseArray
import androidx.room.Dao
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.alveno.portal.feature.news.data.entity.NewsCategoriesConverter
import com.alveno.portal.feature.news.data.entity.NewsImageEntity
import com.alveno.portal.feature.news.data.relation.NewsWithImage
import kotlinx.coroutines.flow.Flow
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.alveno.portal.feature.news.data.entity.NewsEntity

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
        // Items are looked up and merged one at a time, and because the method is marked
        // @Transaction, a stored row read here cannot change before insertNewsAll writes the
        // result.
        val merged = items.map { newItem ->
            val existing = getByNewsId(newItem.id)
            if (existing != null) {
                // Example: the stored item has categories a and b and a body, and the new item has
                // category c and a null body. The written item has the stored categories combined
                // with c by +, keeps the stored body and takes every other field from the new
                // item.
                newItem.copy(
                    category = existing.category + newItem.category,
                    body = newItem.body ?: existing.body,
                )
            } else {
                // With no stored row, the item is inserted as given.
                newItem
            }
        }
        // REPLACE makes each merged copy overwrite the stored row it conflicts with.
        insertNewsAll(merged)
    }
}

/**
 * Room's implementation of [NewsDao] over the news and news_images tables, with the queries the
 * news repository reads: one item by id and the news of one category, each with its image.
 */
@Suppress("UNCHECKED_CAST")
class NewsDaoImpl(private val __db: RoomDatabase) : NewsDao {
    @JvmField
    val newsInsertionAdapter: EntityInsertAdapter<NewsEntity> = object : EntityInsertAdapter<NewsEntity>() {
        // OR REPLACE lets a re-fetched item overwrite its stored row instead of failing on the
        // conflicting key.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `news` (`id`,`category`,`title`,`subtitle`,`body`,`published_date`,`is_public`,`image_link`) VALUES (?,?,?,?,?,?,?,?)"

        // Parameter indexes are 1-based and follow the column order of createQuery, so changing
        // one requires changing the other.
        override fun bind(statement: SQLiteStatement, entity: NewsEntity) {
            statement.bindLong(1, entity.id.toLong())
            // The whole category collection is stored as a single text column through
            // NewsCategoriesConverter.
            statement.bindText(2, NewsCategoriesConverter.toText(entity.category))
            bindNullableText(statement, 3, entity.title)
            bindNullableText(statement, 4, entity.subtitle)
            bindNullableText(statement, 5, entity.body)
            bindNullableText(statement, 6, entity.publishedDate)
            // SQLite has no boolean type, so isPublic is stored as 1 or 0.
            statement.bindLong(7, if (entity.isPublic) 1L else 0L)
            bindNullableText(statement, 8, entity.imageLink)
        }
    }

    /**
     * A new image replaces any news_images row it conflicts with.
     */
    private val newsImageInsertionAdapter: EntityInsertAdapter<NewsImageEntity> = object : EntityInsertAdapter<NewsImageEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `news_images` (`news_id`,`image_base64`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: NewsImageEntity) {
            statement.bindLong(1, entity.newsID.toLong())
            bindNullableText(statement, 2, entity.imageAsBase64)
        }
    }

    /**
     * Reads through findNewsById, which also loads the image, and returns only the news part, or
     * null when no row has that id.
     */
    override suspend fun getByNewsId(newsId: Int): NewsEntity? = findNewsById(newsId)?.news

    override suspend fun insertNewsAll(items: List<NewsEntity>) {
        // The arguments mean the call is not read-only and runs inside a transaction.
        performSuspending(__db, false, true, InsertNewsFunction(this, items, 1))
    }

    override suspend fun upsertAllConcatCategories(items: List<NewsEntity>) {
        // The whole batch runs in one transaction, so a failure leaves no partial write.
        performInTransactionSuspending(__db, InsertNewsFunction(this, items, 0) as suspend () -> Unit)
    }

    suspend fun updateImage(newsImgRequest: NewsImageEntity) {
        // Writes a single image row in its own write transaction and leaves the news row
        // untouched.
        performSuspending(__db, false, true) { connection -> newsImageInsertionAdapter.insert(connection, newsImgRequest) }
    }

    /**
     * Runs read-only inside a transaction, so all the queries the block makes see one database
     * state.
     */
    suspend fun findNewsById(id: Int): NewsWithImage? =
        performSuspending(__db, true, true, FindNewsByIdFunction(this, id, 0)) as NewsWithImage?

    fun getNewsById(id: Int): Flow<NewsWithImage?> =
        createFlow(__db, true, arrayOf("news_images", "news"), FindNewsByIdFunction(this, id, 1)) as Flow<NewsWithImage?>

    /** The first six news of a category, newest first. */
    fun getFirstNews(category: String): Flow<List<NewsWithImage>> =
        createFlow(__db, true, arrayOf("news_images", "news"), FindNewsByCategoryFunction(this, category, 0)) as Flow<List<NewsWithImage>>

    /**
     * Listing both tables makes the flow emit again whenever news or news_images change, which
     * keeps both the text and the images current.
     */
    fun getNewsByCategory(category: String): Flow<List<NewsWithImage>> =
        createFlow(__db, true, arrayOf("news_images", "news"), FindNewsByCategoryFunction(this, category, 1)) as Flow<List<NewsWithImage>>

    suspend fun deleteAll() {
        // Both tables are cleared in one write transaction, so observers see the two deletions
        // together.
        performSuspending(__db, false, true) { connection ->
            connection.prepare("DELETE FROM news").use { it.step() }
            connection.prepare("DELETE FROM news_images").use { it.step() }
        }
    }

    /** Fills the map, keyed by news id, with the stored image of each key that has one. */
    fun loadNewsImages(connection: SQLiteConnection, images: LongSparseArray<NewsImageEntity?>) {
        // With no keys, the IN list would be empty, which is not valid SQL, so the method returns
        // before building it.
        if (images.isEmpty()) return
        // Example: three keys give ?,?,? and are bound to parameters 1 to 3 in key order.
        val placeholders = List(images.size()) { "?" }.joinToString(",")
        connection.prepare("SELECT `news_id`,`image_base64` FROM `news_images` WHERE `news_id` IN ($placeholders)").use { statement ->
            for (index in 0 until images.size()) statement.bindLong(index + 1, images.keyAt(index))
            while (statement.step()) {
                val newsId = statement.getLong(0)
                // Only keys already in the map are filled, and a key with no image row keeps the
                // value it had.
                if (images.containsKey(newsId)) {
                    images.put(newsId, NewsImageEntity(newsId.toInt(), if (statement.isNull(1)) null else statement.getText(1)))
                }
            }
        }
    }

    /**
     * Stores a null field as SQL NULL, since bindText takes only non-null text.
     */
    private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }
}
