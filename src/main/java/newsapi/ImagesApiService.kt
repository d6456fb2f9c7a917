package newsapi

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The news image service: the image behind a news link, as base64 text, at the address its caller
 * builds.
 */
interface ImagesApiService {
    @GET
    suspend fun getImage(@Url url: String): Response<String>
}
