/*
 * Calls the contract-signing API and passes each raw reply, with the current locale, through
 * SignDocResponseHandler.unwrapResponse to get the typed payload. Every method follows this
 * call-then-unwrap pattern. The locale is read again on each call, so a language change affects
 * the next request.
 */
package com.alveno.portal.data.signdoc.remote

import locale.GetCurrentLocaleUseCase
import com.alveno.portal.data.signdoc.remote.model.ContractInfoResponse
import com.alveno.portal.data.signdoc.remote.model.ResendOTPResponse
import com.alveno.portal.data.signdoc.remote.model.SendForRevisionRequest
import com.alveno.portal.data.signdoc.remote.model.SendOTPResponse
import com.alveno.portal.data.signdoc.remote.model.SignDocGeneralResponse
import com.alveno.portal.data.signdoc.remote.model.SignOTPRequest

class RemoteDataSource(
    private val signDocApiService: SignDocApi,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase
) {

    suspend fun getContract(contractNumber: String): ContractInfoResponse {
        return SignDocResponseHandler.unwrapResponse(
            signDocApiService.getContractInfo(contractNumber),
            getCurrentLocaleUseCase()
        )
    }

    suspend fun requestOtp(contractNumber: String): SendOTPResponse {
        return SignDocResponseHandler.unwrapResponse(
            signDocApiService.sendOtp(contractNumber),
            getCurrentLocaleUseCase()
        )
    }

    /**
     * Uses a separate resend endpoint, whose reply carries only the error texts.
     */
    suspend fun requestOtpAgain(contractNumber: String): ResendOTPResponse {
        return SignDocResponseHandler.unwrapResponse(
            signDocApiService.resendOtp(contractNumber),
            getCurrentLocaleUseCase()
        )
    }

    suspend fun sendForRevision(contractNumber: String, reason: String): SignDocGeneralResponse {
        // The contract number and the reason go together in one request body rather than as path
        // values.
        val requestData = SendForRevisionRequest(
            contractId = contractNumber,
            comment = reason
        )

        return SignDocResponseHandler.unwrapResponse(
            signDocApiService.rejectContract(requestData),
            getCurrentLocaleUseCase()
        )
    }

    /**
     * signSessionKey is the value requestOtp returned, and otp is the code the user received. All
     * three go into one request body, so the key must belong to the same contract number.
     */
    suspend fun signDoc(
        contractNumber: String,
        signSessionKey: String,
        otp: String
    ): SignDocGeneralResponse {
        val dataToSign = SignOTPRequest(
            contractId = contractNumber,
            signSessionKey = signSessionKey,
            otp = otp
        )

        return SignDocResponseHandler.unwrapResponse(
            signDocApiService.signContract(dataToSign),
            getCurrentLocaleUseCase()
        )
    }

}
