/*
 * Declares the Retrofit endpoints for payslips as Kotlin suspend functions. Each takes a
 * Continuation and yields a Retrofit Response, so the HTTP status and error body stay visible to
 * the caller instead of raising on non-2xx codes.
 */
package com.alveno.portal.data.payslips.data.remote

import com.alveno.portal.feature.payslips.data.api.dto.input.PayslipsDto
import com.alveno.portal.data.payslips.data.remote.model.PositionApiModel



import okhttp3.ResponseBody

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayslipsApi {

    @GET("users/me/positions")
    suspend fun getPositions(): Response<List<PositionApiModel>>

    /**
     * personnelNumber, month and year travel as URL query parameters, not in a body.
     */
    @GET("users/payslips")
    suspend fun getPayslips(@Query("personnelNumber") positionNumber: String, @Query("month") month: Int, @Query("year") year: Int): Response<PayslipsDto>

    /**
     * Returns the raw ResponseBody, so the caller must read and close the stream itself.
     */
    @GET("users/payslips/export")
    suspend fun exportPayslips(@Query("personnelNumber") positionNumber: String, @Query("month") month: Int, @Query("year") year: Int): Response<ResponseBody>

    /**
     * Even this POST sends all its data, email included, as query parameters with no request body.
     */
    @POST("users/payslips/send")
    suspend fun sendPayslips(@Query("personnelNumber") positionNumber: String, @Query("email") email: String, @Query("month") month: Int, @Query("year") year: Int): Response<ResponseBody>
}
