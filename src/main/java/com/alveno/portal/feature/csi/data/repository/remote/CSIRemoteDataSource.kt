/*
 * Posts a valuation as multipart form data and turns a failed response into a thrown exception.
 */
package com.alveno.portal.feature.csi.data.repository.remote

import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.feature.csi.data.api.dto.output.toDtoRequest
import csiapi.CsiApiService
import app.csi.valuation.Valuation

class CSIRemoteDataSource(
    private val csiApiService: CsiApiService,
    private val apiResponseHandler: ApiResponseHandler
) {

    suspend fun submitValuation(valuation: Valuation) {
        val request = csiApiService.submitValuation(valuation.toDtoRequest())
        // A non-null error body marks failure; the handler builds the exception from the whole
        // response.
        if (request.errorBody() != null) {
            throw apiResponseHandler.createError(request)
        }
    }
}
