package com.alveno.portal.feature.news.data.repository

import androidx.datastore.preferences.protobuf.D0_2
import com.alveno.portal.data.settings.data.SettingsFlow
import com.alveno.portal.feature.news.data.repository.local.NewsLocalDataStoreImpl
import com.alveno.portal.feature.news.data.repository.remote.NewsRemoteDataStoreImpl
import com.alveno.portal.feature.news.domain.model.NewsCategoryEnum
import app.news.NewsPage
import relation.NewsWithCategories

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
            val entities = remoteNewses.newses.map { D0_2.C(it, categories) }.toMutableList()
            // Only reached when the network returned a page; a null response skips the insert and
            // yields an empty page.
            localDataStore.newsDao.insertAllNews(entities)
            // The count is the number of items fetched, not stored, and the next-page flag comes
            // straight from the remote response.
            return@let NewsPage(remoteNewses.newses.size, remoteNewses.nextPage)
        } ?: return NewsPage(0, false)


        return newses
    }

    suspend fun loadNewsImage(newsId: Int, imageUrl: String): Boolean {
        // A URL already being loaded returns false so the same image is not fetched twice at once.
        if (inFlightImageUrls.contains(imageUrl)) return false
        inFlightImageUrls.add(imageUrl)
        val base64 = remoteDataStore.loadNewsImage(imageUrl)

        // A failed download leaves the stored image untouched but still returns true.
        if (base64 != null) {
            localDataStore.updateImageAsBase64(newsId, base64)
        }
        // Removing the URL here lets a later call retry it; an exception from the load would skip
        // this and keep it blocked.
        inFlightImageUrls.remove(imageUrl)
        return true
    }

    suspend fun loadNewsItem(newsId: Int): SettingsFlow {
        val remoteNews = remoteDataStore.getOneNews(newsId = newsId)
        if (remoteNews != null) {
            val entity = remoteNews.let { remoteNews ->
                var oldNews : NewsWithCategories? = localDataStore.newsDao.findNewsById(newsId)
                val categories = oldNews?.news?.categories?.map { it.toNewsCategory() } ?: emptyList()
                D0_2.C(remoteNews, categories)
            }
            localDataStore.newsDao.insertAllNews(listOf(entity))
        }

        // The local row is returned even when the network call failed, so cached data still shows.
        return SettingsFlow(localDataStore.newsDao.getNewsById(newsId), 4)
    }
}

/**
 * Matches by substring in this order, so a title holding several keys takes the first match;
 * anything unmatched throws.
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
