package app.network

import okhttp3.Headers.Builder as j0_2
import com.alveno.portal.feature.core.usecase.IsNetworkAvailableUseCase
import okhttp3.Interceptor.Chain as InterceptorChain
import okhttp3.Response as H_2
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Interceptor as w_2

class NoNetworkInterceptor(val connectivityCheck: IsNetworkAvailableUseCase) : w_2 {
    /**
     * Passes the request on only when the connectivity check succeeds; otherwise no network call
     * is made.
     */
    override fun intercept(chain: InterceptorChain): H_2 {
        return if (connectivityCheck.isAvailable()) {
            chain.proceed(
                chain.request().newBuilder()
                    .build()
            )
        } else {
            // Answers offline requests locally with a synthetic 888 response
            val headersBuilder = j0_2()
            val body = "No network".toResponseBody()
            val headers = headersBuilder.build()
            // Built locally with status 888 and an empty header set, so callers must treat 888 as
            // offline rather than as a server reply.
            H_2.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).message("No network").code(888)
                .headers(headers).body(body).build()
        }
    }
}
