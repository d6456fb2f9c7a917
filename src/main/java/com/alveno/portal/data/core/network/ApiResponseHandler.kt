/*
 * Turns Retrofit responses into either their body or an exception chosen by HTTP status.
 * unwrapBody and unwrapList pass the body through when there is no error body or the raw status is
 * 401; otherwise they throw what toException builds. toException logs an api_exception event with
 * the code, message and request URL before mapping the status to an exception type. handleError
 * always ends by throwing.
 */
package com.alveno.portal.data.core.network

import app.analytics.AppLogger
import com.alveno.portal.domain.NoNetworkConnectionException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.Response
import com.alveno.portal.utils.api.ErrorBody

class ApiResponseHandler(
    private val appLogger: AppLogger
) {
    /**
     * A 401 response is returned as its body rather than thrown, so callers can receive null here
     * even on an authorization failure.
     */
    fun <T> unwrapBody(response: Response<T>): T? =
        if (response.errorBody() == null || response.raw().code == UNAUTHORIZED) {
            response.body()
        } else throw toException(response)

    fun <T> unwrapList(response: Response<List<T>>): List<T> =
        if (response.errorBody() == null || response.raw().code == UNAUTHORIZED) {
            // A missing body on a passing or 401 response becomes an empty list instead of null.
            response.body() ?: emptyList()
        } else throw toException(response)

    /**
     * Each call logs an event as a side effect, so calling it twice for one response logs twice.
     */
    fun toException(response: Response<*>): Exception {

        val error = response.raw()
        appLogger.logEvent(
            "api_exception",
            mapOf(
                "code" to error.code,
                "message" to error.message,
                "url" to error.request.url,
                "place" to "ApiResponseHandler",
            )
        )

        // Example: 500 and 502 both give ServiceIsUnavailableException, while a status with no
        // constant here, such as 409, falls through to UnknownException.
        return when (error.code) {
            NO_NETWORK_CONNECTION_CODE -> {
                NoNetworkConnectionException()
            }

            BAD_REQUEST_CODE -> {
                BadRequestException()
            }

            NOT_FOUND_CODE -> {
                ItemNotFoundException()
            }

            FORBIDDEN_CODE -> {
                ServiceIsForbiddenException()
            }

            INTERNAL_SERVER_ERROR_CODE, BAD_GATEWAY_CODE -> {
                ServiceIsUnavailableException()
            }

            else -> UnknownException("Failed to perform operation")
        }
    }

    fun handleError(response: Response<*>) {
        val exception = toException(response)
        if (exception is ServiceIsUnavailableException) {
            val gson = Gson()
            val res = try {
                // string() reads the error body stream; a null body makes fromJson return null,
                // and malformed JSON is caught as null too.
                gson.fromJson(response.errorBody()?.string(), ErrorBody::class.java)
            } catch (e: JsonParseException) {
                null
            }
            // A parseable error body ends in a ClassCastException instead of the mapped exception
            if (res != null) {
                throw ClassCastException()
            }
        }
        throw exception
    }

    companion object {
        private const val BAD_REQUEST_CODE = 400
        private const val NO_NETWORK_CONNECTION_CODE = 888
        private const val UNAUTHORIZED = 401
        private const val NOT_FOUND_CODE = 404
        private const val FORBIDDEN_CODE = 403
        private const val INTERNAL_SERVER_ERROR_CODE = 500
        private const val BAD_GATEWAY_CODE = 502
    }
}
