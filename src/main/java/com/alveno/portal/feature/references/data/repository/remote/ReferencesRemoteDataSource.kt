package com.alveno.portal.feature.references.data.repository.remote

import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.data.core.network.UnknownException
import com.alveno.portal.feature.references.data.api.dto.input.ReferenceDetailsDto
import com.alveno.portal.feature.references.data.api.dto.input.ReferenceDto
import com.alveno.portal.feature.references.data.api.dto.input.ReferenceFileContentDto
import com.alveno.portal.feature.references.data.api.dto.input.UserInfoDto
import com.alveno.portal.feature.references.data.api.dto.output.toApiRequest
import x6.ReferencesApiService
import app.references.EditReference

class ReferencesRemoteDataSource(
    private val referencesAPIService: ReferencesApiService,
    private val apiResponseHandler: ApiResponseHandler
) {

    /**
     * Required data: an empty body becomes UnknownException rather than a null the caller must
     * handle.
     */
    suspend fun getUserInfo(): UserInfoDto {
        return apiResponseHandler
            .handleResponseOrNull(referencesAPIService.getUserInfo())
            ?: throw UnknownException("Empty user info response")
    }

    suspend fun getUserPositions() = apiResponseHandler
        .handleResponse(referencesAPIService.getUserPositions())

    suspend fun getReceiveTypes(positionsDNumbers: ArrayList<String>) = apiResponseHandler
        .handleResponse(referencesAPIService.getReceiveTypes(positionsDNumbers))

    /**
     * Unlike getUserInfo, an empty body here is passed on as null to the caller.
     */
    suspend fun getEReferenceStatus(positionId: Int) = apiResponseHandler
        .handleResponseOrNull(referencesAPIService.getEReferenceStatus(positionId))

    /**
     * Success is judged only by the absence of an error body; no response body is read, so a
     * successful reply with any or no content counts as done.
     */
    suspend fun orderEReference(positionId: Int) {
        val response = referencesAPIService.orderEReference(positionId)
        // handleErrorResponse always throws
        if (response.errorBody() != null) {
            apiResponseHandler.handleErrorResponse(response)
        }
    }

    /**
     * A missing response body is not treated as an error here: it yields an empty id list, so
     * callers cannot tell "no ids" from "no body".
     */
    suspend fun createReference(createData: EditReference): List<Int> {
        return apiResponseHandler
            .handleResponseOrNull(referencesAPIService.createReference(createData.toApiRequest()))
            ?.ids
            ?: emptyList()
    }

    suspend fun getReference(id: Int): ReferenceDetailsDto {
        return apiResponseHandler
            .handleResponseOrNull(referencesAPIService.getReference(id))
            ?: throw UnknownException("Empty reference details response")
    }

    suspend fun updateReference(id: Int, updateData: EditReference): List<Int> {
        return apiResponseHandler
            .handleResponseOrNull(referencesAPIService.updateReference(id, updateData.toApiRequest()))
            ?.ids
            ?: emptyList()
    }

    suspend fun getReferenceTypes() = apiResponseHandler
        .handleResponse(referencesAPIService.getReferenceTypes())

    /**
     * An empty body maps to an empty list, which a pager would read the same as a page past the
     * end.
     */
    suspend fun getReferencesList(page: Int, pageSize: Int): List<ReferenceDto> {
        return apiResponseHandler
            .handleResponseOrNull(referencesAPIService.getReferencesList(page, pageSize))
            ?.items
            ?: emptyList()
    }

    /**
     * The returned body is discarded; it is checked only so that an empty success reply raises
     * UnknownException instead of passing silently.
     */
    suspend fun sendReferenceToReview(id: Int) {
        apiResponseHandler
            .handleResponseOrNull(referencesAPIService.sendReferenceToReview(id))
            ?: throw UnknownException("Empty send reference for review response")
    }

    suspend fun deleteReference(id: Int) {
        val response = referencesAPIService.deleteReference(id)
        // handleErrorResponse always throws
        if (response.errorBody() != null) {
            apiResponseHandler.handleErrorResponse(response)
        }
    }

    /**
     * fileExt and isSign go to the service unchanged; an empty body raises UnknownException.
     */
    suspend fun downloadFile(fileId: Int, fileExt: String, isSign: Boolean): ReferenceFileContentDto {
        return apiResponseHandler
            .handleResponseOrNull(referencesAPIService.downloadFile(fileId, fileExt, isSign))
            ?: throw UnknownException("Empty reference files response")
    }
}
