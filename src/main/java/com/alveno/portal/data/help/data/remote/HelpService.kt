/*
 * Declares two suspend GET calls; the Response wrapper leaves error statuses to the caller instead
 * of throwing.
 */
package com.alveno.portal.data.help.data.remote

import com.alveno.portal.data.help.data.remote.model.IdGovUASettingsResponse

import retrofit2.http.GET
import retrofit2.http.Query

import retrofit2.Response

/** Retrieves help documents and Diia availability from the remote API. */
interface HelpService {
    /**
     * A leading slash resolves from the host root, dropping any base-URL path.
     */
    @GET(value = "/api/infoservice/documents/faq")
    suspend fun getFaqDocuments(@Query(value = "culture") locale: String): Response<String>

    @GET(value = "/api/infoservice/Diia/status")
    suspend fun getDiiaStatus(): Response<IdGovUASettingsResponse>
}
