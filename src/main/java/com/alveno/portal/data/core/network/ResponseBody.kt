package com.alveno.portal.data.core.network

import com.alveno.portal.domain.NoNetworkConnectionException
import retrofit2.Response

/** The exception an HTTP status stands for, as ApiResponseHandler maps it. */
fun Int.toException(): Exception =
    when (this) {
        888 -> NoNetworkConnectionException()
        400 -> BadRequestException()
        404 -> ItemNotFoundException()
        403 -> ServiceIsForbiddenException()
        500, 502 -> ServiceIsUnavailableException()
        else -> UnknownException("Failed to perform operation")
    }

/** The body of a successful response; otherwise the exception its status stands for. */
fun <T> Response<T>.getBody(): T {
    if (!isSuccessful) throw code().toException()
    return body() ?: throw UnknownException("Empty response body")
}

/** The list of a successful response (empty when it has no body); otherwise the exception its status stands for. */
fun <T> Response<List<T>>.getListOrThrow(): List<T> {
    if (!isSuccessful) throw code().toException()
    return body() ?: emptyList()
}
