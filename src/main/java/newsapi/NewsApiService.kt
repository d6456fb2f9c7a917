package newsapi

import com.alveno.portal.feature.news.data.api.dto.input.NewsDto
import com.alveno.portal.feature.news.data.api.dto.input.NewsPageDto
import com.alveno.portal.feature.news.data.api.dto.output.NewsRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The news service: a filtered page of news, and one news item by the address its caller builds.
 */
interface NewsApiService {
    @POST("news/api/news")
    suspend fun getNewsList(@Body request: NewsRequestDto): Response<NewsPageDto>

    @GET
    suspend fun getNewsById(@Url url: String): Response<NewsDto>
}
