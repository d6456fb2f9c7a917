/*
 * Serves as the local news store by handing each call straight to a NewsDao and mapping category
 * enums to their dbTitle strings. Single and batch inserts share one upsert path. Reads come back
 * as a Flow or a PagingSource. Image content is stored apart as a NewsImageEntity keyed by news
 * id.
 */
package com.alveno.portal.data.news.repository.local

import android.database.sqlite.SQLiteConstraintException
import androidx.paging.PagingSource
import app.news.NewsEntity
import app.news.NewsImageEntity
import com.alveno.portal.data.news.dao.NewsDao
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import kotlinx.coroutines.flow.Flow

class NewsLocalDataStoreImpl(
    private val newsDao: NewsDao
) : NewsDao2 {
    override suspend fun insertNews(news: List<NewsEntity>) {
        newsDao.upsertAllConcatCategories(news)
    }

    /**
     * The entry is wrapped in a one-element list so that it takes the same upsert path as batch
     * inserts.
     */
    override suspend fun insertNewsEntry(news: NewsEntity) {
        newsDao.upsertAllConcatCategories(listOf(news))
    }

    override fun getNewsPagingSource(categoryEnum: List<NewsCategoryEnum>): PagingSource<Int, NewsEntity> {
        // The DAO query is chosen by list size, so [A, B] filters by both dbTitles. An empty list,
        // or one with three or more categories, throws.
        return when (categoryEnum.count()) {
            1 -> newsDao.getNewsPagingSourceForCategory(categoryEnum[0].dbTitle)
            2 -> newsDao.getNewsPagingSourceForCategories(categoryEnum[0].dbTitle, categoryEnum[1].dbTitle)
            else -> throw UnsupportedOperationException("Method can search only by 1 or 2 categories")
        }
    }

    override fun getNewsByCategory(
        categoryEnum: NewsCategoryEnum,
        limit: Int
    ): Flow<List<NewsEntity>> {
        return newsDao.observeNewsByCategory(categoryEnum.dbTitle, limit)
    }

    override suspend fun updateImageAsBase64(
        id: Int,
        content: String
    ) {
        // A constraint failure on the image upsert is printed and swallowed, so callers never see
        // it.
        try {
            newsDao.upsertNews(NewsImageEntity(id, content))
        } catch (exc: SQLiteConstraintException) {
            exc.printStackTrace()
        }
    }

    override suspend fun deleteNewsById(id: Int) {
        newsDao.deleteNewsById(id)
    }

    override fun get(id: Int): Flow<NewsEntity?> {
        return newsDao.observeNewsById(id)
    }

    override suspend fun clearAll() {
        newsDao.deleteAll()
        newsDao.getAllNews()
    }
}
