/*
 * Lets requests reach the network only when the connectivity check reports it available. Otherwise
 * it builds a response itself without calling chain.proceed.
 */
package app.network

import okhttp3.Headers
import com.alveno.portal.feature.core.usecase.IsNetworkAvailableUseCase
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody

class NoNetworkInterceptor(val connectivityCheck: IsNetworkAvailableUseCase) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return if (connectivityCheck.isAvailable()) {
            chain.proceed(
                chain.request().newBuilder()
                    .build()
            )
        } else {
            // Answers offline requests locally with a synthetic 888 response
            val headersBuilder = Headers.Builder()
            val body = "No network".toResponseBody()
            val headers = headersBuilder.build()
            // No IOException is thrown offline: callers get a Response with empty headers whose
            // isSuccessful is false, since 888 lies outside 200 to 299.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).message("No network").code(888)
                .headers(headers).body(body).build()
        }
    }
}
