/*
 * Forwards each reference-related request to the API service and passes every response that has a
 * body through the shared response handler, so callers receive DTOs or lists instead of raw
 * responses. Required bodies turn a null unwrap result into an UnknownException, collection
 * results fall back to an empty list, and calls with no expected body only check the error body.
 * Edit data goes through toApiRequest before it is sent.
 */
package com.alveno.portal.feature.references.data.repository.remote

import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.data.core.network.UnknownException
import com.alveno.portal.feature.references.data.api.dto.input.ReferenceDetailsDto
import com.alveno.portal.feature.references.data.api.dto.input.ReferenceDto
import com.alveno.portal.feature.references.data.api.dto.input.ReferenceFileContentDto
import com.alveno.portal.feature.references.data.api.dto.input.UserInfoDto
import com.alveno.portal.feature.references.data.api.dto.output.toApiRequest
import reference.api.ReferencesApiService
import app.references.EditReference

class ReferencesRemoteDataSource(
    private val referencesAPIService: ReferencesApiService,
    private val apiResponseHandler: ApiResponseHandler
) {

    suspend fun getUserInfo(): UserInfoDto {
        return apiResponseHandler
            .unwrapBody(referencesAPIService.getUserInfo())
            ?: throw UnknownException("Empty user info response")
    }

    suspend fun getUserPositions() = apiResponseHandler
        .unwrapList(referencesAPIService.getPositions())

    suspend fun getReceiveTypes(positionsDNumbers: ArrayList<String>) = apiResponseHandler
        .unwrapList(referencesAPIService.getReceiveTypes(positionsDNumbers))

    /**
     * Unlike the other single-object reads, a null unwrap result is returned to the caller here
     * instead of being raised.
     */
    suspend fun getEReferenceStatus(positionId: Int) = apiResponseHandler
        .unwrapBody(referencesAPIService.getCreationEreferenceStatus(positionId))

    /**
     * Success is judged only by the absence of an error body; nothing from a successful response
     * is read or returned.
     */
    suspend fun orderEReference(positionId: Int) {
        val response = referencesAPIService.updateCreationEreferenceStatus(positionId)
        // handleErrorResponse always throws
        if (response.errorBody() != null) {
            apiResponseHandler.handleError(response)
        }
    }

    /**
     * A missing body yields an empty list instead of an error, so callers cannot tell "no ids
     * created" from "no body received".
     */
    suspend fun createReference(createData: EditReference): List<Int> {
        return apiResponseHandler
            .unwrapBody(referencesAPIService.createReference(createData.toApiRequest()))
            ?.ids
            ?: emptyList()
    }

    suspend fun getReference(id: Int): ReferenceDetailsDto {
        return apiResponseHandler
            .unwrapBody(referencesAPIService.getReferenceDetails(id))
            ?: throw UnknownException("Empty reference details response")
    }

    suspend fun updateReference(id: Int, updateData: EditReference): List<Int> {
        return apiResponseHandler
            .unwrapBody(referencesAPIService.updateReference(id, updateData.toApiRequest()))
            ?.ids
            ?: emptyList()
    }

    suspend fun getReferenceTypes() = apiResponseHandler
        .unwrapList(referencesAPIService.getReferenceTypes())

    /**
     * A null body gives an empty page, which a paging caller would read the same as having reached
     * the end of the list.
     */
    suspend fun getReferencesList(page: Int, pageSize: Int): List<ReferenceDto> {
        return apiResponseHandler
            .unwrapBody(referencesAPIService.getReferences(page, pageSize))
            ?.items
            ?: emptyList()
    }

    /**
     * The unwrapped body is discarded; it matters only that it is non-null, otherwise the call is
     * treated as failed.
     */
    suspend fun sendReferenceToReview(id: Int) {
        apiResponseHandler
            .unwrapBody(referencesAPIService.updateStatusUnderReview(id))
            ?: throw UnknownException("Empty send reference for review response")
    }

    suspend fun deleteReference(id: Int) {
        val response = referencesAPIService.deleteReference(id)
        // handleErrorResponse always throws
        if (response.errorBody() != null) {
            apiResponseHandler.handleError(response)
        }
    }

    /**
     * The extension and sign flag are passed through unchanged to choose which file variant the
     * service returns.
     */
    suspend fun downloadFile(fileId: Int, fileExt: String, isSign: Boolean): ReferenceFileContentDto {
        return apiResponseHandler
            .unwrapBody(referencesAPIService.downloadReferenceFile(fileId, fileExt, isSign))
            ?: throw UnknownException("Empty reference files response")
    }
}
