/*
 * Wraps HelpService calls and hands back the response bodies.
 */
package com.alveno.portal.data.help.data.remote

import com.alveno.portal.data.help.data.remote.model.IdGovUASettingsResponse
import com.alveno.portal.domain.utils.locale.AppLocale

class AuthRemoteDataSource(
    private val authAPIService: HelpService
) {

    /**
     * A null body reads as false.
     */
    suspend fun isIdGovUAActive() = authAPIService
        .getDiiaStatus().body()?.isActive ?: false

    /**
     * The body is passed on as is and may be null.
     */
    suspend fun loadFAQ(locale: AppLocale) = authAPIService
        .getFaqDocuments(locale.apiCode).body()

}
