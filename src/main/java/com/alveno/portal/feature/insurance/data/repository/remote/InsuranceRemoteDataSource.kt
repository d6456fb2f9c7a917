/*
 * Wraps each ClaimApi call for insurance info and claims, turning failed responses into exceptions
 * built by ApiResponseHandler and returning the payload. Two failure checks are used: fetch, send
 * and delete calls throw only when an error body is present, so an empty successful body comes
 * back as null or is ignored. Update, deep-link, download and PDF calls throw whenever the body is
 * null. String results have their double quotes stripped, and binary bodies are read fully into
 * byte arrays.
 */
package com.alveno.portal.feature.insurance.data.repository.remote

import app.insurance.ClaimApi
import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.insurance.data.api.dto.input.ClaimDetailsDto
import com.alveno.portal.feature.insurance.data.api.dto.input.InsuranceDto
import com.alveno.portal.feature.insurance.data.api.dto.output.toDto
import insurance.claim.InsuranceFile
import insurance.claim.UpsertClaim

class InsuranceRemoteDataSource(
    private val insuranceApiService: ClaimApi,
    private val apiResponseHandler: ApiResponseHandler
) {

    suspend fun getInsurance(appLocale: AppLocale): InsuranceDto? {
        val response = insuranceApiService.getInsuranceInfo(appLocale.apiCode)
        // A response with no error body and no body returns null to the caller rather than
        // throwing.
        if (response.errorBody() != null) throw apiResponseHandler.toException(response)

        return response.body()
    }

    suspend fun getClaims(): List<ClaimDetailsDto> {
        val response = insuranceApiService.getClaims()

        // An error body is thrown as an exception; a successful response with no body yields an
        // empty list.
        if (response.errorBody() != null) throw apiResponseHandler.toException(response)
        return response.body() ?: emptyList()
    }

    suspend fun getClaim(id: String): ClaimDetailsDto? {
        val response = insuranceApiService.getClaimInfo(id)
        if (response.errorBody() != null) throw apiResponseHandler.toException(response)

        return response.body()
    }

    suspend fun updateClaim(claim: UpsertClaim): String {
        val response = insuranceApiService.updateClaim(claim.toDto())
        // Every double quote is removed, not only the surrounding ones, so a body of "abc" becomes
        // abc; a null body throws.
        return response.body()?.replace("\"", "") ?: throw apiResponseHandler.toException(response)
    }

    suspend fun sendClaim(id: String) {
        val response = insuranceApiService.sendClaimEmail(id)
        if (response.errorBody() != null) throw apiResponseHandler.toException(response)
    }

    suspend fun requestSignClaimDeepLink(id: String): String {
        val response = insuranceApiService.getSignDeepLink(id)
        return response.body()?.replace("\"", "") ?: throw apiResponseHandler.toException(response)
    }

    suspend fun downloadFile(fileId: String, claimId: String, fileName: String): InsuranceFile {
        // The API takes claimId before fileId, the reverse of this method's parameter order.
        val response = insuranceApiService.downloadFile(claimId, fileId)
        val body = response.body() ?: throw apiResponseHandler.toException(response)
        // fileName comes from the caller, not the response, and bytes() loads the whole body into
        // memory.
        return InsuranceFile(fileName, body.bytes())
    }

    suspend fun deleteFile(fileId: String, claimId: String) {
        val response = insuranceApiService.deleteFile(claimId, fileId)
        if (response.errorBody() != null) throw apiResponseHandler.toException(response)
    }

    suspend fun deleteClaim(id: String) {
        val response = insuranceApiService.deleteClaim(id)
        if (response.errorBody() != null) throw apiResponseHandler.toException(response)
    }

    suspend fun generatePdf(id: String): ByteArray {
        val response = insuranceApiService.generateClaimPdf(id)
        val body = response.body() ?: throw apiResponseHandler.toException(response)
        return body.bytes()
    }

}
