/*
 * Declares the signing endpoints for a contract: fetch its info, send or resend a one-time code,
 * sign with that code, or reject it for revision. Every call is coroutine-style and resumes with a
 * retrofit2 Response, so status and body checks are left to the caller.
 */
package com.alveno.portal.data.signdoc.remote;

import com.alveno.portal.data.signdoc.remote.model.ContractInfoResponse;
import com.alveno.portal.data.signdoc.remote.model.ResendOTPResponse;
import com.alveno.portal.data.signdoc.remote.model.SendForRevisionRequest;
import com.alveno.portal.data.signdoc.remote.model.SendForRevisionResponse;
import com.alveno.portal.data.signdoc.remote.model.SendOTPResponse;
import com.alveno.portal.data.signdoc.remote.model.SignOTPRequest;
import com.alveno.portal.data.signdoc.remote.model.SignOTPResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Body;

public interface SignDocApi {
    /**
     * getContractInfo, sendOtp and resendOtp each take only the contract id, bound under the
     * parameter name contractId.
     */
    @GET("/api/digitalsignatureapi/Esign/getContractInfo")
    Object getContractInfo(
            @Query("contractId") String contractId,
            Continuation<? super Response<ContractInfoResponse>> continuation
    );

    @GET("/api/digitalsignatureapi/Esign/sendOtp")
    Object sendOtp(
            @Query("contractId") String contractId,
            Continuation<? super Response<SendOTPResponse>> continuation
    );

    /**
     * Signing and rejection pass their data in a request object instead of a contractId parameter.
     */
    @POST("/api/digitalsignatureapi/Esign/sign")
    Object signContract(
            @Body SignOTPRequest signOTPRequest,
            Continuation<? super Response<SignOTPResponse>> continuation
    );

    @POST("/api/digitalsignatureapi/Esign/reject")
    Object rejectContract(
            @Body SendForRevisionRequest sendForRevisionRequest,
            Continuation<? super Response<SendForRevisionResponse>> continuation
    );

    @GET("/api/digitalsignatureapi/Esign/resendOtp")
    Object resendOtp(
            @Query("contractId") String contractId,
            Continuation<? super Response<ResendOTPResponse>> continuation
    );
}
