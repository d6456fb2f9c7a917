/*
 * Sends each sign-document request through SignDocApi and passes the raw result, together with the
 * current locale, to MarkMapper.mapResult. Each method's return type is inferred from mapResult.
 * The locale is looked up again on every call. Because Kotlin evaluates arguments left to right,
 * the API request runs before that locale lookup. A signing flow would normally run getContract,
 * then requestOtp or requestOtpAgain, then signDoc, with sendForRevision as the other way to
 * finish.
 */
package com.alveno.portal.feature.signdoc.data.repository.remote

import app.signdoc.api.SignDocApi
import usecase.GetCurrentLocaleUseCase
import mapper.MarkMapper
import com.alveno.portal.feature.signdoc.data.api.dto.output.SendForRevisionRequest
import com.alveno.portal.feature.signdoc.data.api.dto.output.SignOTPRequest

class RemoteDataSource (
    private val signDocApiService: SignDocApi,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase
) {

    /**
     * The encrypted contract info is the only input and serves as the document's identifier for
     * every call in this class.
     */
    suspend fun getContract(
        contractInfoEncrypted: String
    ) = MarkMapper.mapResult(
        signDocApiService.getContractInfo(
            contractInfoEncrypted
        ), getCurrentLocaleUseCase()
    )

    suspend fun requestOtp(
        contractInfoEncrypted: String
    ) = MarkMapper.mapResult(
        signDocApiService.sendOtp(
            contractInfo = contractInfoEncrypted
        ), getCurrentLocaleUseCase()
    )

    /**
     * This has the same shape as requestOtp but calls the API's resend endpoint.
     */
    suspend fun requestOtpAgain(
        contractInfoEncrypted: String
    ) = MarkMapper.mapResult(
        signDocApiService.resendOtp(
            contractInfo = contractInfoEncrypted
        ), getCurrentLocaleUseCase()
    )

    /**
     * The reviewer's comment goes in the request body next to the contract info, rather than as a
     * separate argument.
     */
    suspend fun sendForRevision(
        contractInfoEncrypted: String,
        comment: String
    ) = MarkMapper.mapResult(
        signDocApiService.rejectContract(
            SendForRevisionRequest(
                contractInfo = contractInfoEncrypted,
                comment = comment
            )
        ), getCurrentLocaleUseCase()
    )

    /**
     * signSessionKey is the value SignDocRepositoryImpl.requestOtp returns, and otpCode is the
     * code the user enters. All three values go in a single request body.
     */
    suspend fun signDoc(
        contractInfoEncrypted: String,
        signSessionKey: String,
        otpCode: String
    ) = MarkMapper.mapResult(
        signDocApiService.signOtp(
            SignOTPRequest(
                contractInfo = contractInfoEncrypted,
                otpCode = otpCode,
                signSessionKey = signSessionKey,
            )
        ), getCurrentLocaleUseCase()
    )

}
