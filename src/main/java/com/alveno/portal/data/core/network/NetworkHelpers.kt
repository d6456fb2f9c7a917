package com.alveno.portal.data.core.network

import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/** What the network module's interceptors share: the base URL, the sign-in events, the 401 answer. */
object NetworkHelpers {
    /** System property that points the app at another backend (the stand-in on this machine). */
    const val BASE_URL_PROPERTY = "portal.backend.url"

    /** Emits when a call found the user signed out and sign-in must run again. */
    @JvmField
    val authEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The backend's base URL: the [BASE_URL_PROPERTY] setting when given, else the first of BaseUrls. */
    @JvmStatic
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: BaseUrls.baseUrls[0] as String

    /** A local 401 answer to [request], for calls that can't be made with a valid token. */
    @JvmStatic
    fun unauthorizedResponse(request: Request): Response =
        Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(401)
            .message("Unauthorized")
            .body("".toResponseBody(null))
            .build()
}
