/*
 * Declares the Retrofit suspend endpoints of the IT service, covering requests, addresses,
 * reasons, the current user and tasks. Each one returns a Response wrapper, so the caller checks
 * the HTTP status itself instead of getting an exception for error codes. The list and search
 * endpoints page with an offset and a limit, and the POST endpoints send their DTO as the JSON
 * body.
 */
package itserviceapi

import com.alveno.portal.feature.itservice.data.api.dto.input.AddressesListResponse
import com.alveno.portal.feature.itservice.data.api.dto.input.CreateRequestDto
import com.alveno.portal.feature.itservice.data.api.dto.input.EvaluateRequestDto
import com.alveno.portal.feature.itservice.data.api.dto.input.ReasonsDto
import com.alveno.portal.feature.itservice.data.api.dto.input.RequestDetailsDto
import com.alveno.portal.feature.itservice.data.api.dto.input.RequestsListResponse
import com.alveno.portal.feature.itservice.data.api.dto.input.RevokeRequestDto
import com.alveno.portal.feature.itservice.data.api.dto.input.TaskDetailsDto
import com.alveno.portal.feature.itservice.data.api.dto.input.TasksListResponse
import com.alveno.portal.feature.itservice.data.api.dto.input.UpdateTaskStatusRequestDto
import com.alveno.portal.feature.itservice.data.api.dto.input.UserInfoDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The IT service (requests and tasks) behind the portal's gateway, as ITServiceRemoteDataSource
 * calls it. Lists are paged by offset and limit.
 */
interface ITServiceApiService {

    /** Answers the new request's id. */
    @POST("itservice/requests")
    suspend fun createRequest(@Body dto: CreateRequestDto): Response<String>

    /**
     * The answer has no body, so whether the evaluation worked can only be read from the status of
     * the Response.
     */
    @POST("itservice/requests/evaluate")
    suspend fun evaluateRequest(@Body dto: EvaluateRequestDto): Response<Unit>

    /**
     * Like evaluation, revoking returns only a status and no data.
     */
    @POST("itservice/requests/revoke")
    suspend fun revokeRequest(@Body dto: RevokeRequestDto): Response<Unit>

    /**
     * The type query selects which list of requests to return. Retrofit adds all three parameters
     * to the query string, for example itservice/requests?type=X&offset=0&limit=20.
     */
    @GET("itservice/requests")
    suspend fun getRequestsList(
        @Query("type") type: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<RequestsListResponse>

    /**
     * The id is placed into the path as one segment, and Retrofit URL-encodes it.
     */
    @GET("itservice/requests/{id}")
    suspend fun getRequest(@Path("id") id: String): Response<RequestDetailsDto>

    /**
     * Retrofit leaves out a query parameter whose value is null. A null searchText therefore sends
     * only offset and limit.
     */
    @GET("itservice/addresses")
    suspend fun getAddress(
        @Query("searchText") searchText: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<AddressesListResponse>

    /**
     * The code query is the only input here; the call returns a ReasonsDto.
     */
    @GET("itservice/reasons")
    suspend fun getQrReasons(@Query("code") code: String): Response<ReasonsDto>

    /**
     * Takes no parameters: the server resolves "me" from the credentials that the gateway client
     * attaches.
     */
    @GET("itservice/users/me")
    suspend fun getUserInfo(): Response<UserInfoDto>

    /**
     * Uses the same type, offset and limit paging as the requests list, but returns tasks.
     */
    @GET("itservice/tasks")
    suspend fun getTasksList(
        @Query("type") type: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<TasksListResponse>

    /**
     * As with addresses, a null searchText is left out of the query instead of being sent as
     * empty.
     */
    @GET("itservice/tasks/search")
    suspend fun searchTasksList(
        @Query("searchText") searchText: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<TasksListResponse>

    /**
     * A task needs both its path id and a taskType query, for example
     * itservice/tasks/42?taskType=X.
     */
    @GET("itservice/tasks/{id}")
    suspend fun getTask(@Path("id") id: String, @Query("taskType") taskType: String): Response<TaskDetailsDto>

    /**
     * Changes a task's status from the DTO body, and the answer carries only a status.
     */
    @POST("itservice/tasks/status")
    suspend fun setTaskStatus(@Body dto: UpdateTaskStatusRequestDto): Response<Unit>
}
