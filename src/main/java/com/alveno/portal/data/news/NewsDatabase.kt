/*
 * Room database over the news and news-image tables at schema version 1, reached through its one
 * DAO.
 */
package com.alveno.portal.data.news

import androidx.room.Database
import androidx.room.RoomDatabase
import com.alveno.portal.data.news.dao.NewsDao
import app.news.NewsEntity
import app.news.NewsImageEntity

@Database(
    entities = [NewsEntity::class, NewsImageEntity::class], version = 1, exportSchema = false
)
abstract class NewsDatabase : RoomDatabase() {
    abstract fun newsDao(): NewsDao

    companion object
}
