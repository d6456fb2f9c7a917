/*
 * Fetches news over the network through two API clients: NewsApi for news lists and single items,
 * and TextApi for image content returned as text. Each method returns the response's body(), so
 * callers must handle null.
 */
package com.alveno.portal.data.news.repository.remote

import app.network2.NewsApi
import app.network2.TextApi
import app.news.NewsEntity
import com.alveno.portal.data.news.api.dto.output.NewsRequestDto
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import java.net.URLEncoder

class NewsRemoteDataStoreImpl(
    private val newsApiService: NewsApi,
    private val imagesApiService: TextApi
) : NewsRemoteDataSource {
    override suspend fun getListNews(
        page: Int,
        pageCount: Int,
        categories: List<NewsCategoryEnum>,
        loadImages: Boolean
    ): List<NewsEntity>? {
        // Categories are sent by apiTitle rather than the dbTitle used by the local store.
        val newsResponse = newsApiService.fetchFilteredNews(
            NewsRequestDto(
                page,
                pageCount,
                categories.map { it.apiTitle },
                loadImages
            )
        )
        return newsResponse.body()

    }

    override suspend fun getImageHtml(link: String, maxWidth: Int): String? {
        // The link is URL-encoded into the query string, with the caller's maxWidth and no
        // height limit.
        val image = imagesApiService.fetchText("News/Api/NewsImage/?link=${URLEncoder.encode(link, "UTF-8")}&maxwidth=${maxWidth}")
        return image.body()
    }

    override suspend fun getOneNews(id: Int): NewsEntity? {
        return newsApiService.fetchNewsItem("news/api/news/${id}").body()
    }

    override suspend fun loadNewsImage(link: String): String? {
        // Unlike getImageHtml, this call fixes the bounds at a width of 640 and a height of 480.
        val image = imagesApiService.fetchText("News/Api/NewsImage/?link=${link}&maxwidth=640&maxheight=480")
        return image.body()
    }

    companion object
}
