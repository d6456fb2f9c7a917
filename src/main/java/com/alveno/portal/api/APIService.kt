package com.alveno.portal.api

import com.alveno.portal.models.business_trips.BT
import com.alveno.portal.models.business_trips.BTEmployee
import com.alveno.portal.models.business_trips.BTLocation
import com.alveno.portal.models.business_trips.BTOrganization
import com.alveno.portal.models.business_trips.BTPreview
import com.alveno.portal.models.business_trips.BTTripAim
import com.alveno.portal.models.business_trips.TripTypes
import com.alveno.portal.models.doctor.ResponseApi
import com.alveno.portal.models.doctor.WorkTime
import com.alveno.portal.models.schedule.ColleaguesScheduleRequest
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.MonthScheduleMapper
import com.alveno.portal.models.schedule.ScheduleColleague
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.models.schedule.ScheduleDirectRequest
import com.alveno.portal.models.schedule.ScheduleOrderCreate
import com.alveno.portal.models.schedule.UserInfo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The older services behind the gateway, called with callbacks: the IT service desk proxy, HR
 * vacations, doctor appointments, business trips and the remote-work schedule. Built from the
 * Retrofit that reads strings as they are (ApiModule.createRetrofitWithScalars).
 */
interface APIService {

    // IT service desk proxy: the map names the desk's resource (ItsmUrl) and the transforms of the
    // request and the answer (XsltFileNameRequest, XsltFileNameResponse, ItsmContentType).
    @GET("itsm/load")
    fun loadItStringJson(@QueryMap params: Map<String, String>): Call<String>

    @POST("itsm/order")
    fun sendItOrder(@QueryMap params: Map<String, String>, @Body json: String): Call<String>

    @POST("itsm/order")
    fun createReference(@QueryMap params: Map<String, String>, @Body json: String): Call<String>

    // The desk's request classes under a parent (SPRCLASS, transform SRClass): the services' rating form.
    @GET("itsm/load")
    fun getReferencesType(@QueryMap params: Map<String, String>): Call<com.alveno.portal.models.reference.ReferenceList>

    // HR vacations: the path names the method and its arguments ("GetVacationLimitsList/<login>").
    @GET("hr/{path}")
    fun loadHrStringJson(@Path(value = "path", encoded = true) path: String): Call<String>

    /** [request] is an OrderVacationRequest. */
    @POST("hr/OrderVacation")
    fun sendOrderVacation(@Body request: Any): Call<String>

    /** [request] is a TotalDaysRequest (idVacation, startDate, finishDate); the answer a TotalDaysResponse. */
    @POST("hr/GetCountDays")
    fun getCountDays(@Body request: Any): Call<String>

    /** [request] is a BoosDenyRequest (userLogin, id, comments). */
    @POST("hr/BossDenyVacation")
    fun sendBossDeny(@Body request: Any): Call<String>

    // Doctor appointments
    @POST
    fun deleteDoctorNote(@Url url: String): Call<ResponseApi>

    /** A booked note changed (DoctorNoteFragment's update button): [url] is DocAppointment/api/data/update/{id}. */
    @POST
    fun updateDoctorNote(@Url url: String, @Body note: com.alveno.portal.models.doctor.DoctorNote): Call<ResponseApi>

    /** A new appointment note (DoctorNoteFragment's create button); the path follows its siblings' update/revoke. */
    @POST("DocAppointment/api/data/create")
    fun createDoctorNote(@Body note: com.alveno.portal.models.doctor.DoctorNote): Call<ResponseApi>

    @GET("DocAppointment/api/data/worktime")
    fun getWorkTime(): Call<WorkTime>

    @GET("DocAppointment/api/data")
    fun getDoctorNoteList(): Call<List<com.alveno.portal.models.doctor.DoctorNote>>

    // Business trips: each URL starts with the service's prefix ("btrips/" or "BTripsNG/").
    @GET
    fun getAllBT(@Url url: String): Call<List<BTPreview>>

    @GET
    fun getBT(@Url url: String): Call<BT>

    @POST
    fun saveBT(@Url url: String, @Body trip: BT): Call<BT>

    @PUT
    fun saveBTChanges(@Url url: String, @Body trip: BT): Call<BT>

    @POST
    fun cancelBT(@Url url: String, @Body trip: BT): Call<BT>

    @POST
    fun approveBT(@Url url: String, @Body trip: BT): Call<BT>

    @GET
    fun getBTEmployee(@Url url: String): Call<BTEmployee>

    @GET
    fun getBTEmployees(@Url url: String): Call<List<BTEmployee>>

    @GET
    fun getTripTypes(@Url url: String): Call<List<TripTypes>>

    @GET
    fun getBSLocations(@Url url: String): Call<List<BTLocation>>

    @GET
    fun getBSOrganization(@Url url: String): Call<List<BTOrganization>>

    @GET
    fun getTripAim(@Url url: String): Call<List<BTTripAim>>

    @GET
    fun getCompensationNumbers(@Url url: String): Call<List<String>>

    // The extra services' directory the trip's service form offers ("{prefix}directories/additional-services").
    @GET
    fun getAdditionalServices(@Url url: String): Call<List<com.alveno.portal.models.business_trips.BTAdditionalService.AdditionalService>>

    // Remote-work schedule; every call carries an X-Correlation-ID header.
    @GET("$SCHEDULE/user-info")
    fun getUserInfo(@HeaderMap headers: Map<String, String>): Call<UserInfo>

    @GET("$SCHEDULE/departments")
    fun getDepartmentList(@HeaderMap headers: Map<String, String>): Call<List<ScheduleDepartment>>

    @GET("$SCHEDULE/departments")
    fun getDepartmentListWithQuery(@HeaderMap headers: Map<String, String>, @Query("level") level: Int): Call<MutableList<ScheduleDepartment>>

    @GET("$SCHEDULE/employees")
    fun getColleagueList(@HeaderMap headers: Map<String, String>, @Query("search") query: String): Call<List<ScheduleColleague>>

    @GET("$SCHEDULE/schedule")
    fun getMonthSchedule(@HeaderMap headers: Map<String, String>, @Query("date") date: String): Call<MonthSchedule>

    @POST("$SCHEDULE/schedule/order")
    fun createMonthSchedule(@HeaderMap headers: Map<String, String>, @Body order: ScheduleOrderCreate): Call<ResponseBody>

    @PUT("$SCHEDULE/schedule/approve")
    fun approveAllMonthSchedule(@HeaderMap headers: Map<String, String>, @Body schedules: List<MonthSchedule>): Call<ResponseBody>

    @PUT("$SCHEDULE/schedule/order/{id}/revoke")
    fun revokeMonthSchedule(@HeaderMap headers: Map<String, String>, @Path("id") orderId: Long): Call<ResponseBody>

    @PUT("$SCHEDULE/schedule/update")
    fun updateAllMonthSchedule(@HeaderMap headers: Map<String, String>, @Body schedules: List<MonthSchedule>): Call<ResponseBody>

    /** [url]: "…/schedule/direct", "…/schedule/delegated"... */
    @POST
    fun getMonthSchedulesDirect(@Url url: String, @HeaderMap headers: Map<String, String>, @Body request: ScheduleDirectRequest): Call<List<MonthSchedule>>

    @POST
    fun getMonthSchedulesInDirect(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: ScheduleDirectRequest,
        @Query("limit") limit: Long,
    ): Call<MonthScheduleMapper>

    @POST
    fun getColleaguesMonthSchedules(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: ColleaguesScheduleRequest,
        @Query("limit") limit: Long,
    ): Call<MonthScheduleMapper>

    /** [url]: "…/schedule/schedule-task/accept" or "…/reject". */
    @PUT
    fun acceptRejectSchedule(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("monthScheduleId") monthScheduleId: Long): Call<ResponseBody>

    // The same schedule service as the newer screens call it, answers read by the caller.
    @GET("$SCHEDULE/user-info")
    fun userInfo(): Call<ResponseBody>

    @GET("$SCHEDULE/schedule/month")
    fun monthSchedule(@Query("month") month: String?, @Query("year") year: String?): Call<ResponseBody>

    @POST("$SCHEDULE/schedule/order")
    fun createOrder(@Body schedule: MonthSchedule, @Query("default_schedule_id") default_schedule_id: Long?): Call<ResponseBody>

    @PUT("$SCHEDULE/schedule/order/{id}/revoke")
    fun revokeOrder(@Path("id") id: Long): Call<ResponseBody>

    @GET("$SCHEDULE/schedule/manager")
    fun managerEmployeesMonthSchedule(
        @Query("month") month: String?,
        @Query("year") year: String?,
        @Query("org_units") org_units: List<Long?>,
    ): Call<ResponseBody>

    @PUT("$SCHEDULE/schedule/manager/approve")
    fun managerEmployeesMonthScheduleApprove(@Body monthScheduleList: List<MonthSchedule>?): Call<ResponseBody>

    @PUT("$SCHEDULE/schedule/approve")
    fun monthScheduleApproveAll(
        @Body monthScheduleList: List<MonthSchedule>?,
        @Query("organizationUnitId") organizationUnitId: Long,
    ): Call<ResponseBody>

    @GET("$SCHEDULE/schedule/non-direct")
    fun monthScheduleInDirectByOrganizationUnit(
        @Query("organizationUnitId") organizationUnitId: Long,
        @Query("month") month: String?,
        @Query("year") year: String?,
        @Query("direct") direct: Int,
    ): Call<ResponseBody>

    @PUT("$SCHEDULE/schedule/update")
    fun monthScheduleUpdateInDirect(@Body monthScheduleList: List<MonthSchedule>?): Call<ResponseBody>

    @PUT("$SCHEDULE/schedule/schedule-task/{id}")
    fun scheduleAcceptOrReject(@Path("id") id: Long, @Query("status") status: String?): Call<ResponseBody>

    companion object {
        const val SCHEDULE = "mobilegateway/telework/prod/api/v1"
    }
}
