/*
 * Wraps each IT service API call so that its raw response passes through
 * ApiResponseHandler.unwrapBody and is then recorded as an analytics event. Every public call
 * follows the same path: call the API service, unwrap the body, shape the result, and hand the
 * request and the result to logApiCall. List calls turn a null body or null items into an empty
 * list, while the request, task and user-info lookups turn a null body into UnknownException.
 * Logging runs only after unwrapping and shaping succeed, so a thrown error leaves no event.
 */
package com.alveno.portal.feature.itservice.data.repository.remote

import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.data.core.network.UnknownException
import com.alveno.portal.feature.itservice.data.api.dto.input.CreateRequestDto
import com.alveno.portal.feature.itservice.data.api.dto.input.EvaluateRequestDto
import com.alveno.portal.feature.itservice.data.api.dto.input.ReasonsDto
import com.alveno.portal.feature.itservice.data.api.dto.input.RequestDetailsDto
import com.alveno.portal.feature.itservice.data.api.dto.input.RevokeRequestDto
import com.alveno.portal.feature.itservice.data.api.dto.input.TaskDetailsDto
import com.alveno.portal.feature.itservice.data.api.dto.input.UpdateTaskStatusRequestDto
import com.alveno.portal.feature.itservice.data.api.dto.input.UserInfoDto
import com.google.gson.Gson
import itserviceapi.ITServiceApiService
import app.analytics.AppLogger

class ITServiceRemoteDataSource(
    private val itServiceApi: ITServiceApiService,
    private val apiResponseHandler: ApiResponseHandler,
    private val logger: AppLogger
) {

    /**
     * Returns whatever unwrapBody yields, which may be null. The DTO itself is logged as the
     * request.
     */
    suspend fun createRequest(dto: CreateRequestDto): String? {
        return apiResponseHandler.unwrapBody(
            itServiceApi.createRequest(dto)
        ).also { logApiCall("it_service_create_request", dto, it) }
    }

    /**
     * The unwrapped body is logged and then discarded, so callers get Unit and cannot read the
     * server's reply.
     */
    suspend fun evaluateRequest(dto: EvaluateRequestDto) {
        apiResponseHandler.unwrapBody(
            itServiceApi.evaluateRequest(dto)
        ).also { logApiCall("it_service_evaluate_request", dto, it) }
    }

    /**
     * The parameters are reordered for the API, which takes searchText first. A null body or null
     * items yields an empty list, and that list is what gets logged, so an empty result logs as
     * [].
     */
    suspend fun getAddress(offset: Int, limit: Int, searchText: String?) =
        apiResponseHandler.unwrapBody(
            itServiceApi.getAddress(searchText, offset, limit)
        )?.items.orEmpty().also { logApiCall(
                "it_service_search_address",
                mapOf("searchText" to searchText, "offset" to offset, "limit" to limit),
                it)
        }

    suspend fun getQrReasons(code: String): ReasonsDto? {
        return apiResponseHandler.unwrapBody(
            itServiceApi.getQrReasons(code)
        ).also { logApiCall(
                "it_service_get_reasons",
                mapOf("code" to code),
                it)
        }
    }

    /**
     * The null check sits inside the parentheses ahead of also, so an empty body throws before any
     * event is logged.
     */
    suspend fun getRequest(id: String): RequestDetailsDto {
        return (apiResponseHandler.unwrapBody(
            itServiceApi.getRequest(id)
        ) ?: throw UnknownException("Empty request details response")).also { logApiCall(
                "it_service_get_request",
                mapOf("id" to id),
                it)
        }
    }

    /**
     * Moves type to the front of offset and limit for the API call. Like getAddress, it falls back
     * to an empty list.
     */
    suspend fun getRequestsList(offset: Int, limit: Int, type: String) =
        apiResponseHandler.unwrapBody(
            itServiceApi.getRequestsList(type, offset, limit)
        )?.items.orEmpty().also { logApiCall(
                "it_service_get_requests_list",
                mapOf("type" to type, "offset" to offset, "limit" to limit),
                it)
        }

    /**
     * Both id and taskType go to the API and into the log, and a null body throws before logging.
     */
    suspend fun getTask(id: String, taskType: String): TaskDetailsDto {
        return (apiResponseHandler.unwrapBody(
            itServiceApi.getTask(id, taskType)
        ) ?: throw UnknownException("Empty task details response")).also { logApiCall(
                "it_service_get_task",
                mapOf("id" to id, "taskType" to taskType),
                it)
        }
    }

    suspend fun getTasksList(offset: Int, limit: Int, type: String) =
        apiResponseHandler.unwrapBody(
            itServiceApi.getTasksList(type, offset, limit)
        )?.items.orEmpty().also { logApiCall(
                "it_service_get_tasks_list",
                mapOf("type" to type, "offset" to offset, "limit" to limit),
                it)
        }

    /**
     * There is no request payload, so an empty map stands in as the logged request and serializes
     * as {}.
     */
    suspend fun getUserInfo(): UserInfoDto {
        return (apiResponseHandler.unwrapBody(
            itServiceApi.getUserInfo()
        ) ?: throw UnknownException("Empty user info response")).also { logApiCall("it_service_get_user_info", emptyMap<String, Any>(), it) }
    }

    // Logs the request and the response of an API call as JSON.
    fun logApiCall(name: String, request: Any?, response: Any?) {
        // A new Gson instance is built for each value. A null request or response serializes as
        // the string "null".
        val requestJson = Gson().toJson(request)
        val responseJson = Gson().toJson(response)
        logger.logEvent(name, mapOf("request" to requestJson, "response" to responseJson))
    }

    /**
     * The server receives the id wrapped in RevokeRequestDto, but the log records a plain map
     * holding the id rather than that DTO.
     */
    suspend fun revokeRequest(id: String) {
        val requestDto = RevokeRequestDto(id)
        apiResponseHandler.unwrapBody(
            itServiceApi.revokeRequest(requestDto)
        ).also { logApiCall(
                "it_service_revoke_request",
                mapOf("id" to id),
                it)
        }
    }

    suspend fun searchTasksList(offset: Int, limit: Int, searchText: String?) =
        apiResponseHandler.unwrapBody(
            itServiceApi.searchTasksList(searchText, offset, limit)
        )?.items.orEmpty().also { logApiCall(
                "it_service_search_tasks_list",
                mapOf("searchText" to searchText, "offset" to offset, "limit" to limit),
                it)
        }

    /**
     * As in evaluateRequest, the unwrapped body is only logged, and nothing is returned.
     */
    suspend fun setTaskStatus(dto: UpdateTaskStatusRequestDto) {
        apiResponseHandler.unwrapBody(
            itServiceApi.setTaskStatus(dto)
        ).also { logApiCall("it_service_set_task_status", dto, it) }
    }
}
