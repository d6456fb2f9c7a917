/*
 * Fetches news from the remote service: paged news lists filtered by category, single items by id,
 * and images through a resizing image endpoint. Each method builds a request DTO or path, awaits
 * the service call and returns only the response body, without passing on the response status.
 */
package com.alveno.portal.feature.news.data.repository.remote

import com.alveno.portal.feature.news.data.api.dto.output.NewsRequestDto
import com.alveno.portal.domain.model.news.NewsCategoryEnum
import newsapi.ImagesApiService
import newsapi.NewsApiService
import java.net.URLEncoder

/**
 * Image requests URL-encode the source link as UTF-8, so any ? or & inside it stays within the
 * link parameter. loadNewsImage caps the size at 640 by 480, while getImageHtml passes its id
 * argument as the maximum width and sets no height.
 */
class NewsRemoteDataStoreImpl(
    val newsApiService: NewsApiService,
    val imagesApiService: ImagesApiService
) {
    //get all News list
    suspend fun getListNews(
        pageIndex: Int,
        pageSize: Int,
        categories: List<NewsCategoryEnum>,
        onlyImportant: Boolean
    ) = newsApiService.getNewsList(
        NewsRequestDto(
            pageNumber = pageIndex,
            pageSize = pageSize,
            categories = categories.map { it.apiTitle }, //convert enum to String
            onlyPublic = onlyImportant
        )
    ).body()

    //get 1 news by Id
    suspend fun getOneNews(
        id: Int
    ) = newsApiService.getNewsById("news/api/news/$id").body()

    //get image by url
    suspend fun loadNewsImage(
        url: String
    ) = imagesApiService.getImage(
        url = "News/Api/NewsImage/?link=${URLEncoder.encode(url, "UTF-8")}&maxwidth=640&maxheight=480"
    ).body()

    //get image by url and width
    suspend fun getImageHtml(
        id: Int,
        url: String
    ) = imagesApiService.getImage(
        url = "News/Api/NewsImage/?link=${URLEncoder.encode(url, "UTF-8")}&maxwidth=$id"
    ).body()
}
