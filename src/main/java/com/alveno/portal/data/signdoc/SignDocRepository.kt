/*
 * Fronts the remote data source for the contract-signing flow: it loads contract info, requests or
 * re-requests a one-time code, sends a contract back with a reason, and signs it. requestOtp
 * returns only the sign session key, which the caller must pass to signDoc together with the code
 * the user entered.
 */
package com.alveno.portal.data.signdoc

import locale.GetCurrentLocaleUseCase
import com.alveno.portal.data.signdoc.remote.RemoteDataSource
import com.alveno.portal.data.signdoc.remote.SignDocException
import com.alveno.portal.data.signdoc.remote.model.ContractInfoResponse

class SignDocRepository(
    private val remoteDataSource: RemoteDataSource,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase
) {

    suspend fun getContract(contractNumber: String): ContractDataModel {
        // A SignDocException still yields a model, so the caller reads the failure through
        // errorMessage rather than catching it.
        val response: ContractInfoResponse = try {
            remoteDataSource.getContract(contractNumber)
        } catch (e: SignDocException) {
            // The error payload still carries the contract info fields
            e.response as ContractInfoResponse
        }

        return response.toContractDataModel(getCurrentLocaleUseCase())
    }

    suspend fun requestOtp(contractNumber: String) =
        remoteDataSource.requestOtp(contractNumber).signSessionKey

    suspend fun requestOtpAgain(contractNumber: String) =
        remoteDataSource.requestOtpAgain(contractNumber)

    suspend fun sendForRevision(contractNumber: String, reason: String) =
        remoteDataSource.sendForRevision(contractNumber, reason)

    suspend fun signDoc(
        contractNumber: String,
        signSessionKey: String,
        otp: String
    ) = remoteDataSource.signDoc(contractNumber, signSessionKey, otp)
}
