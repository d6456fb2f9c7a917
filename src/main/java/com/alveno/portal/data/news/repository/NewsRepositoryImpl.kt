/*
 * Moves news between a remote source and a local DAO: remote fetches are written into local
 * storage, and callers read news back as flows of NewsDto2 mapped from local entities. Paged
 * reading goes through a Pager over the DAO's paging source, while loadNews and loadNewsItem store
 * remote pages and single items. inFlightLoads is state shared by calls to loadNewsImage, so
 * repeated requests for the same link are skipped while one is running.
 */
package com.alveno.portal.data.news.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import newsdb.toDto
import newsentity.maptoEntry
import newsentity.toNewsEntities
import newsmodel.NewsDto2
import newsmodel.NewsPageResult
import com.alveno.portal.data.news.repository.local.NewsDao
import com.alveno.portal.data.news.repository.remote.NewsRemoteDataSource
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import com.alveno.portal.domain.model.news.toCategories
import repository.NewsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NewsRepositoryImpl(
    private val remoteDataStore: NewsRemoteDataSource,
    private val localDataStore: NewsDao
) : NewsRepository {

    override suspend fun loadNewsCategories() {
        localDataStore.getNewsPagingSources()
    }

    override suspend fun loadNewsPage(category: String?, page: Int) =
        remoteDataStore.fetchNews(category, page)

    override fun getNews(
        categories: List<NewsCategoryEnum>
    ): Flow<PagingData<NewsDto2>> {
        // The factory lambda gives the Pager a new paging source each time the previous one is
        // invalidated; pages hold 5 items.
        return Pager(
            PagingConfig(pageSize = 5)
        ) {
            localDataStore.getNewsPagingSource(categories)
        }.flow.map { paging ->
            paging.map { it.toDto() }
        }
    }


    /**
     * Links currently being fetched; membership is checked by equality, so a null link is tracked
     * like any other value.
     */
    private val inFlightLoads = mutableListOf<String?>()

    override suspend fun loadNewsImage(id: Int, imageLink: String?) {
        // 1. защита от дублирующего запроса
        if (imageLink in inFlightLoads) return
        // The link is registered before the suspending fetch, so a second call for it arriving
        // meanwhile returns at the check above.
        inFlightLoads.add(imageLink)

        try {
            // 2. загрузка контента
            val content = remoteDataStore.fetchNewsDetails(imageLink)
            if (content != null) {
                localDataStore.updateNewsContent(id, content)
            }
        } finally {
            // 3. завершение загрузки
            inFlightLoads.remove(imageLink)
        }
    }

    override suspend fun loadNewsItem(id: Int): Flow<NewsDto2>? {
        // 1. загружаем новую версию
        val remote = remoteDataStore.fetchNewsItem(id)

        // 2. если удалось загрузить — заменяем локальную
        if (remote != null) {
            // Categories are read from the deleted local row and reattached to the new entry; with
            // no previous row the entry is stored with an empty category list.
            val localOld = localDataStore.deleteNewsById(id)
            val categories = localOld?.news?.categories
                ?.let { toCategories(it) }
                ?: emptyList()

            localDataStore.insertNewsEntry(remote.maptoEntry(categories))
        }

        // The DAO flow is returned even when the remote fetch gave null, so callers still see the
        // cached item.
        return localDataStore
            .get(id)
            ?.map { it.toDto() }
    }

    override suspend fun loadNews(
        id: Int,
        categories: List<NewsCategoryEnum>?,
        unread: Boolean
    ): NewsPageResult {
        // Requests 20 items, with unread=true sent as isRead=false; a null response returns no
        // next page and zero count without touching storage.
        val paging = remoteDataStore.fetchNewsPage(
            id = id,
            pageSize = 20,
            categories = categories,
            isRead = !unread
        ) ?: return NewsPageResult(
                nextPage = false,
                counts = 0
            )

        val entities = paging.newses.toNewsEntities(categories).toMutableList()

        localDataStore.insertNews(entities)

        // counts is the number of items received, e.g. 20 fetched items give counts 20.
        return NewsPageResult(
            nextPage = paging.nextPage,
            counts = paging.newses.size
        )
    }

    override fun getFirstNews(
        category: NewsCategoryEnum,
        limit: Int
    ): Flow<List<NewsDto2>> {
        // Each emission of the DAO list, at most limit items of one category, is mapped to DTOs.
        return localDataStore.getNewsByCategory(category, limit)
            .map { news ->
                news.map { it.toDto() }
            }
    }

    companion object
}
