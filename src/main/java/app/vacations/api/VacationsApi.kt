/*
 * Retrofit interface for the vacation endpoints: the user's info and positions, vacation types and
 * balances, paged lists of own, subordinates' and pending vacations, the team, and creating,
 * editing, deleting and changing a vacation's status. Every method is a suspend call returning
 * Retrofit's Response, so a non-2xx answer arrives as a Response whose code and body the caller
 * must check, while network failures still throw. All paths are relative and resolve against the
 * base URL of the Retrofit instance that builds this interface.
 */
package app.vacations.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import kotlin.Unit

import com.alveno.portal.data.vacations.data.remote.model.ApprovalApiModel
import com.alveno.portal.data.vacations.data.remote.model.OnApprovalVacationsResponse
import com.alveno.portal.data.vacations.data.remote.model.PositionApiModel
import com.alveno.portal.data.vacations.data.remote.model.SubordinateApiModel
import com.alveno.portal.data.vacations.data.remote.model.SubordinateVacationsListResponse
import com.alveno.portal.data.vacations.data.remote.model.UserInfoApiModel
import com.alveno.portal.data.vacations.data.remote.model.VacationDetailsApiModel
import com.alveno.portal.data.vacations.data.remote.model.VacationTypeApiModel
import com.alveno.portal.data.vacations.data.remote.model.VacationsAmountApiModel
import com.alveno.portal.data.vacations.data.remote.model.VacationsListResponse
import com.alveno.portal.data.vacations.data.remote.model.CommentRequest
import com.alveno.portal.data.vacations.data.remote.model.IdsRequest
import com.alveno.portal.data.vacations.data.remote.model.UpsertVacationResponse



import okhttp3.RequestBody

import retrofit2.Response

interface VacationsApi {
   @GET("users/me")
   suspend fun getUserInfo(): Response<UserInfoApiModel>

   @GET("users/me/positions")
   suspend fun getPositions(): Response<List<PositionApiModel>>

   /**
    * Paging uses offset and limit. The sorting field and order go into the query as given, so
    * their accepted values are whatever the server allows.
    */
   @GET("holidays")
   suspend fun getVacations(@Query("sortingField") sortingField: String, @Query("sortingOrder") sortingOrder: String, @Query("offset") offset: Int, @Query("limit") limit: Int): Response<VacationsListResponse>

   /**
    * personnelNumber is an Int here but a String in getVacationTypes and getVacationsAmount. Both
    * end up as the same path text.
    */
   @GET("team/{personnelNumber}/history")
   suspend fun getSubordinateVacationHistory(@Path("personnelNumber") personnelNumber: Int, @Query("sortingField") sortingField: String, @Query("sortingOrder") sortingOrder: String, @Query("offset") offset: Int, @Query("limit") limit: Int): Response<SubordinateVacationsListResponse>

   @GET("users/me/personnelNumber/{personnelNumber}/holidays")
   suspend fun getVacationTypes(@Path("personnelNumber") personnelNumber: String): Response<List<VacationTypeApiModel>>

   @GET("users/me/personnelNumber/{personnelNumber}/holidays-amount")
   suspend fun getVacationsAmount(@Path("personnelNumber") personnelNumber: String): Response<List<VacationsAmountApiModel>>

   /**
    * The body is a raw RequestBody, so the caller builds the encoded payload and its content type.
    * createVacation does the same, and both return UpsertVacationResponse.
    */
   @PUT("holidays/{id}")
   suspend fun updateVacation(@Path("id") id: Int, @Body body: RequestBody): Response<UpsertVacationResponse>

   @GET("team/employee/{employeeId}/personnelNumber/{personnelNumber}/holidays-amount")
   suspend fun getSubordinateVacationsAmount(@Path("employeeId") employeeId: Int, @Path("personnelNumber") personnelNumber: Int): Response<List<VacationsAmountApiModel>>

   @GET("holidays/{id}/history")
   suspend fun getVacationApprovalHistory(@Path("id") id: Int): Response<List<ApprovalApiModel>>

   /**
    * Approval is a batch: one IdsRequest carries several ids. Decline and revoke act on a single
    * id.
    */
   @PUT("holidays-on-approval/status/approve")
   suspend fun approveVacations(@Body request: IdsRequest): Response<Any>

   @PUT("holidays/{id}/status/on-approve")
   suspend fun setVacationOnApprove(@Path("id") id: Int): Response<Any>

   /**
    * With Response<Unit>, Retrofit discards any response body, so only the status code matters.
    */
   @DELETE("holidays/{id}")
   suspend fun deleteVacation(@Path("id") id: Int): Response<Unit>

   @GET("holidays-on-approval")
   suspend fun getVacationsOnApproval(@Query("sortingField") sortingField: String, @Query("sortingOrder") sortingOrder: String, @Query("offset") offset: Int, @Query("limit") limit: Int): Response<OnApprovalVacationsResponse>

   /**
    * A decline goes through the holidays-on-approval path with a comment. revokeVacation sends the
    * same CommentRequest under holidays.
    */
   @PUT("holidays-on-approval/{id}/status/decline")
   suspend fun declineVacation(@Path("id") id: Int, @Body request: CommentRequest): Response<Any>

   /**
    * Retrofit writes the Boolean into the query as "true" or "false".
    */
   @GET("team")
   suspend fun getTeam(@Query("isSecondLevelIncluded") isSecondLevelIncluded: Boolean): Response<List<SubordinateApiModel>>

   @PUT("holidays/{id}/status/revoke")
   suspend fun revokeVacation(@Path("id") id: Int, @Body request: CommentRequest): Response<Any>

   @POST("holidays")
   suspend fun createVacation(@Body body: RequestBody): Response<UpsertVacationResponse>

   @GET("holidays/{id}")
   suspend fun getVacationDetails(@Path("id") id: Int): Response<VacationDetailsApiModel>
}
