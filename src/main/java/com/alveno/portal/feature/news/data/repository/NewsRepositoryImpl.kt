/*
 * Keeps the news database in step with the network and exposes stored news as flows. Loading calls
 * fetch from the remote store, turn results into entities and upsert them through the DAO. Readers
 * observe DAO queries wrapped in SettingsFlow, not the network results. Image loads share
 * inFlightImageUrls, so a URL already being fetched is skipped until its call ends.
 */
package com.alveno.portal.feature.news.data.repository

import com.alveno.portal.data.settings.data.SettingsFlow
import com.alveno.portal.feature.news.data.repository.local.NewsLocalDataStoreImpl
import com.alveno.portal.feature.news.data.repository.remote.NewsRemoteDataStoreImpl
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import com.alveno.portal.feature.news.data.api.dto.input.toNewsEntity
import app.news.News
import app.news.NewsPage
import kotlinx.coroutines.flow.Flow
import com.alveno.portal.feature.news.data.relation.NewsWithImage

@Suppress("UNCHECKED_CAST")
class NewsRepositoryImpl(
    val remoteDataStore: NewsRemoteDataStoreImpl,
    val localDataStore: NewsLocalDataStoreImpl,
) {
    // адреса изображений, которые сейчас загружаются
    val inFlightImageUrls = ArrayList<String>()
    /*
     * 1. загружает страницу новостей из сети
     * 2. вставляет в бд
     */
    suspend fun loadNews(
        page: Int,
        categories: List<NewsCategoryEnum>,
        needUpdate: Boolean,
    ): NewsPage {


        // 1. из сети заберет новости в пагинируемом виде
        val newses = remoteDataStore.getListNews(
            page,
            20,
            categories,
            !needUpdate
        )?.let { remoteNewses ->
            val entities = remoteNewses.newses.map { it.toNewsEntity(categories) }.toMutableList()
            // Entities are tagged with the requested categories before the upsert.
            localDataStore.newsDao.upsertAllConcatCategories(entities)
            // The count is the number of remote items: 20 items with nextPage true give
            // NewsPage(20, true). A null remote result returns NewsPage(0, false) and leaves the
            // database untouched.
            return@let NewsPage(remoteNewses.newses.size, remoteNewses.nextPage)
        } ?: return NewsPage(0, false)


        return newses
    }

    suspend fun loadNewsImage(newsId: Int, imageUrl: String): Boolean {
        // False means another call is already loading this URL. True means this call made an
        // attempt, even if no image came back.
        if (inFlightImageUrls.contains(imageUrl)) return false
        inFlightImageUrls.add(imageUrl)
        try {
            val base64 = remoteDataStore.loadNewsImage(imageUrl)

            if (base64 != null) {
                // Only a non-null result is written, so a failed download keeps whatever image is
                // already stored.
                localDataStore.updateImageAsBase64(newsId, base64)
            }
            return true
        } finally {
            // Removing the URL here lets a later call retry it, even when the load threw.
            inFlightImageUrls.remove(imageUrl)
        }
    }

    suspend fun loadNewsItem(newsId: Int): Flow<News> {
        val remoteNews = remoteDataStore.getOneNews(id = newsId)
        if (remoteNews != null) {
            val entity = remoteNews.let { remoteNews ->
                var oldNews : NewsWithImage? = localDataStore.newsDao.findNewsById(newsId)
                // Categories are taken from the stored row so the upsert keeps them. A news item
                // not yet stored gets an empty list, and null entries are skipped.
                val categories = oldNews?.news?.category?.mapNotNull { it?.toNewsCategory() } ?: emptyList()
                remoteNews.toNewsEntity(categories)
            }
            localDataStore.newsDao.upsertAllConcatCategories(listOf(entity))
        }

        // The stored flow is returned whether or not the network call gave data, so a null remote
        // result still yields the local copy.
        return SettingsFlow(localDataStore.newsDao.getNewsById(newsId), 3) as Flow<News>
    }

    /** The stored news of the categories, newest first, as they change. */
    fun getNews(categories: List<NewsCategoryEnum>): Flow<List<News>> =
        SettingsFlow(localDataStore.newsDao.getNewsByCategory(categories.first().dbTitle), 2) as Flow<List<News>>

    /** The first stored news of one category, as they change. */
    fun getFirstNews(category: NewsCategoryEnum): Flow<List<News>> =
        SettingsFlow(localDataStore.newsDao.getFirstNews(category.dbTitle), 4) as Flow<List<News>>

    suspend fun getImageHtml(link: String, maxWidth: Int): String? = remoteDataStore.getImageHtml(maxWidth, link)

    suspend fun clearAll() {
        localDataStore.newsDao.deleteAll()
    }
}

/**
 * Matches by substring in the order listed, so "news_all_en" gives ALL_EN. Any other title throws,
 * which also aborts loadNewsItem.
 */
fun String.toNewsCategory(): NewsCategoryEnum {
    return when {
        contains("main_ua") -> NewsCategoryEnum.MAIN_UA
        contains("main_en") -> NewsCategoryEnum.MAIN_EN
        contains("all_ua") -> NewsCategoryEnum.ALL_UA
        contains("all_en") -> NewsCategoryEnum.ALL_EN
        contains("enterprise_ua") -> NewsCategoryEnum.ENTERPRISE_UA
        else -> throw IllegalArgumentException("Category for title $this is not found")
    }
}
