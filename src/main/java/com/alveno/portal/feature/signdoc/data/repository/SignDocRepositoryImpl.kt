/*
 * Turns the remote sign-document responses into values the app uses. getContract fetches the
 * contract through RemoteDataSource and builds a Contract whose error text is localized to the
 * current app locale. If a SignDocException is thrown, it builds the same Contract from the
 * response the exception carries. requestOtp returns only the sign session key, which
 * RemoteDataSource.signDoc later needs alongside the OTP code.
 */
package com.alveno.portal.feature.signdoc.data.repository

import app.contract.Contract
import com.alveno.portal.feature.signdoc.data.api.dto.input.ContractInfoResponse
import com.alveno.portal.feature.signdoc.data.repository.remote.RemoteDataSource
import com.alveno.portal.feature.signdoc.domain.model.SignDocException
import usecase.GetCurrentLocaleUseCase

class SignDocRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase
) {

    suspend fun getContract(
        contractInfoEncrypted: String
    ): Contract {
        // Only SignDocException is caught here; any other exception from the fetch or the locale
        // lookup reaches the caller.
        try {
            val apiData = remoteDataSource.getContract(contractInfoEncrypted)
            // The locale is read after the fetch and is used only to pick the error message text.
            val appLocale = getCurrentLocaleUseCase()

            return Contract(
                cardNumber = apiData.cardNumber,
                side1 = apiData.side1,
                side2 = apiData.side2,
                documentType = apiData.documentType,
                error = apiData.getLocalizedErrorMessage(appLocale)
            )
        } catch (e: SignDocException) {
            // The failed request still carries the contract response with its error text.
            val apiData = e.response as ContractInfoResponse

            // This mirrors the success mapping, so callers get a Contract in both cases and must
            // check its error field.
            return Contract(
                cardNumber = apiData.cardNumber,
                side1 = apiData.side1,
                side2 = apiData.side2,
                documentType = apiData.documentType,
                error = apiData.getLocalizedErrorMessage(getCurrentLocaleUseCase())
            )
        }
    }

    suspend fun requestOtp(
        contractInfoEncrypted: String
    ): String {
        // Nothing is caught here, so a failed OTP request throws to the caller.
        val apiData = remoteDataSource.requestOtp(contractInfoEncrypted)

        return apiData.signSessionKey
    }
}
