/*
 * Declares the HTTP endpoints of a document e-signing flow as suspend-style calls. Each call takes
 * a Continuation as its last parameter and completes with a retrofit Response wrapping its DTO.
 * The three GET calls send, resend or look up by a contractId query parameter. The two POST calls
 * send a request body, one to sign and one to reject.
 */
package app.signdoc.api;

import app.coroutines.Continuation;
import app.http.BodyParam;
import app.http.HttpGet;
import app.http.HttpPost;
import app.http.QueryParam;

import com.alveno.portal.feature.signdoc.data.api.dto.input.ContractInfoResponse;
import com.alveno.portal.feature.signdoc.data.api.dto.input.ResendOTPResponse;
import com.alveno.portal.feature.signdoc.data.api.dto.input.SendOTPResponse;
import com.alveno.portal.feature.signdoc.data.api.dto.output.SendForRevisionRequest;
import com.alveno.portal.feature.signdoc.data.api.dto.output.SendForRevisionResponse;
import com.alveno.portal.feature.signdoc.data.api.dto.output.SignOTPRequest;
import com.alveno.portal.feature.signdoc.data.api.dto.output.SignOTPResponse;

import retrofit2.Response;

public interface SignDocApi {

    @HttpPost("/api/digitalsignatureapi/Esign/sign")
    Object signOtp(@BodyParam SignOTPRequest requestBody, Continuation<? super Response<SignOTPResponse>> $completion);

    /**
     * contractId travels as a query string parameter, not in a body.
     */
    @HttpGet("/api/digitalsignatureapi/Esign/resendOtp")
    Object resendOtp(@QueryParam("contractId") String contractId, Continuation<? super Response<ResendOTPResponse>> $completion);

    @HttpGet("/api/digitalsignatureapi/Esign/getContractInfo")
    Object getContractInfo(@QueryParam("contractId") String contractId, Continuation<? super Response<ContractInfoResponse>> $completion);

    @HttpPost("/api/digitalsignatureapi/Esign/reject")
    Object rejectContract(@BodyParam SendForRevisionRequest requestBody, Continuation<? super Response<SendForRevisionResponse>> $completion);

    @HttpGet("/api/digitalsignatureapi/Esign/sendOtp")
    Object sendOtp(@QueryParam("contractId") String contractId, Continuation<? super Response<SendOTPResponse>> $completion);
}
