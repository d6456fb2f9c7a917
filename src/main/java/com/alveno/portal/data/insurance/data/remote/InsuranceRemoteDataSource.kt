/*
 * Wraps the Retrofit insurance API calls for claims. Each call returns a model, returns an empty
 * default, or throws. Calls that return nothing or a nullable model check errorBody and pass the
 * response to throwIfError. Calls that must yield a value treat a missing body as failure and
 * throw the exception built from the HTTP status code. String replies have their double quotes
 * stripped.
 */
package com.alveno.portal.data.insurance.data.remote

import insurance.claim.UpsertClaim
import claim.toUpsertClaimApiModel
import com.alveno.portal.data.core.network.toException
import com.alveno.portal.data.insurance.data.model.FileCategoryDataModel
import com.alveno.portal.data.insurance.data.remote.model.ClaimDetailsApiModel
import com.alveno.portal.data.insurance.data.remote.model.ClaimApiModel
import com.alveno.portal.data.insurance.data.remote.model.InsuranceAPIModel
import com.alveno.portal.data.insurance.data.remote.model.InsuranceFileApiModel
import com.alveno.portal.domain.utils.locale.AppLocale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import java.io.File

class InsuranceRemoteDataSource(
    private val insuranceApiService: InsuranceApi
) {

    /**
     * A non-null errorBody goes to throwIfError, and null is returned only if that call returns;
     * otherwise the parsed body is returned, which may itself be null.
     */
    suspend fun getInsurance(locale: AppLocale): InsuranceAPIModel? {
        val response = insuranceApiService.getInsuranceInfo(locale.apiCode)
        return if (response.errorBody() != null) {
            throw response.code().toException()
            null
        } else {
            response.body()
        }
    }

    /**
     * A non-null errorBody is thrown as the exception for its status code; a successful response
     * without a body yields an empty list.
     */
    suspend fun getClaims(): List<ClaimApiModel> {
        val response = insuranceApiService.getClaims()
        if (response.errorBody() != null) throw response.code().toException()
        return response.body() ?: listOf()
    }

    suspend fun getClaim(claimId: String): ClaimDetailsApiModel? {
        val response = insuranceApiService.getClaimDetails(claimId)
        return if (response.errorBody() != null) {
            throw response.code().toException()
            null
        } else {
            response.body()
        }
    }


    suspend fun deleteClaim(claimId: String) {
        val response = insuranceApiService.deleteClaim(claimId)

        if (response.errorBody() != null) {
            throw response.code().toException()
        }
    }

    suspend fun generatePdf(claimId: String): ByteArray {
        val response = insuranceApiService.generateClaimPdf(claimId)
        // The whole body is read into memory as bytes; when there is no body, the status code is
        // turned into the thrown exception.
        return response.body()?.bytes() ?: throw response.code().toException()
    }

    suspend fun downloadFile(
        claimId: String,
        fileId: String,
        fileName: String,
    ): InsuranceFileApiModel {
        val response = insuranceApiService.downloadClaimFile(claimId, fileId)
        // The name comes from the caller, not from the response; the bytes are the full body.
        return response.body()?.let {
            InsuranceFileApiModel(
                name = fileName,
                bytes = it.bytes()
            )
        } ?: throw response.code().toException()
    }

    suspend fun sendClaim(claimId: String) {
        val response = insuranceApiService.sendClaimEmail(claimId)

        if (response.errorBody() != null) {
            throw response.code().toException()
        }
    }

    suspend fun requestSignClaimDeepLink(claimId: String): String {
        val response = insuranceApiService.getClaimSignDeepLink(claimId)
        // Removes every double quote, not only the surrounding ones, so a reply of "abc" in quotes
        // becomes abc.
        return response.body()?.replace("\"", "") ?: throw response.code().toException()
    }

    suspend fun updateClaim(claim: UpsertClaim): String {
        val claimModel = claim.toUpsertClaimApiModel()
        val response: Response<String> = insuranceApiService.updateClaim(claimModel)
        // The reply string is stripped of quotes the same way as the deep link and returned to the
        // caller.
        return response.body()?.replace("\"", "") ?: throw response.code().toException()
    }

    suspend fun deleteFile(claimId: String, fileId: String) {
        val response = insuranceApiService.deleteClaimFile(claimId, fileId)

        if (response.errorBody() != null) {
            throw response.code().toException()
        }
    }

    suspend fun uploadFile(claimId: String, model: FileCategoryDataModel, file: File) {
        // ClaimId, FileCategory (the category title) and FileDetails (the file content under its
        // own name) go out as one multipart form, with the file part labelled image/png.
        val requestBody: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("ClaimId", claimId)
            .addFormDataPart(
                "FileCategory",
                model.title
            )
            .addFormDataPart(
                "FileDetails",
                file.name,
                RequestBody.create("image/png".toMediaType(), file)
            ).build()

        val response = insuranceApiService.uploadClaimFile(requestBody)

        if (response.errorBody() != null) {
            throw response.code().toException()
        }
    }
}
