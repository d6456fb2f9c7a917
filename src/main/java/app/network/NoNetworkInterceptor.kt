package app.network

import androidx.compose.animation.core.j0_2
import com.alveno.portal.feature.core.usecase.IsNetworkAvailableUseCase
import http.InterceptorChain
import okhttp3.H_2
import okhttp3.Protocol
import okhttp3.q_2
import okhttp3.w_2

class NoNetworkInterceptor(val connectivityCheck: IsNetworkAvailableUseCase) : w_2 {
    /**
     * Passes the request on only when the connectivity check succeeds; otherwise no network call
     * is made.
     */
    override fun a(chain: InterceptorChain): H_2 {
        return if (connectivityCheck.isAvailable()) {
            chain.proceed(
                chain.request.y()
                    .i()
            )
        } else {
            // Answers offline requests locally with a synthetic 888 response
            val headersBuilder = j0_2(2)
            val body = q_2.d("No network")
            val headers = headersBuilder.d()
            // Built locally with status 888 and an empty header set, so callers must treat 888 as
            // offline rather than as a server reply.
            H_2(
                chain.request, Protocol.HTTP_1_1, "No network", 888, null,
                headers, body, null, null, null, 0L, 0L, null
            )
        }
    }
}
