/*
 * Declares the Retrofit endpoints for payslips as Kotlin suspend functions. Each takes a
 * Continuation and yields a Retrofit Response, so the HTTP status and error body stay visible to
 * the caller instead of raising on non-2xx codes.
 */
package com.alveno.portal.data.payslips.data.remote;

import com.alveno.portal.data.payslips.data.remote.model.PayslipsApiModel;
import com.alveno.portal.data.payslips.data.remote.model.PositionApiModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayslipsApi {

    @GET("users/me/positions")
    public abstract Object getPositions(Continuation<? super Response<List<PositionApiModel>>> continuation);

    /**
     * personnelNumber, month and year travel as URL query parameters, not in a body.
     */
    @GET("users/payslips")
    public abstract Object getPayslips(@Query("personnelNumber") String personnelNumber, @Query("month") int month, @Query("year") int year, Continuation<? super Response<PayslipsApiModel>> continuation);

    /**
     * Returns the raw ResponseBody, so the caller must read and close the stream itself.
     */
    @GET("users/payslips/export")
    public abstract Object exportPayslips(@Query("personnelNumber") String personnelNumber, @Query("month") int month, @Query("year") int year, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Even this POST sends all its data, email included, as query parameters with no request body.
     */
    @POST("users/payslips/send")
    public abstract Object sendPayslips(@Query("personnelNumber") String personnelNumber, @Query("email") String email, @Query("month") int month, @Query("year") int year, Continuation<? super Response<ResponseBody>> continuation);
}
