/*
 * Declares the Retrofit endpoints of the document-flow service that the remote data source calls.
 * Each method is a suspend function returning a Retrofit Response, so an error status comes back
 * as an unsuccessful Response rather than an exception, and the caller must check it. Most calls
 * also pass the UI language as a query parameter. Signing takes two calls in order: initSigning
 * for the chosen confirmation type, then confirmSigning with the code the user received.
 */
package com.alveno.portal.feature.uss.data.api

import com.alveno.portal.feature.uss.data.api.dto.CompanyListDto
import com.alveno.portal.feature.uss.data.api.dto.DocumentDto
import com.alveno.portal.feature.uss.data.api.dto.DocumentListDto
import com.alveno.portal.feature.uss.data.api.dto.FilterParamsDto
import com.alveno.portal.feature.uss.data.api.dto.GetDocumentListBody
import com.alveno.portal.feature.uss.data.api.dto.KeyListDto
import com.alveno.portal.feature.uss.data.api.dto.PolicyAgreementDto
import com.alveno.portal.feature.uss.data.api.dto.ResponsiblePersonListDto
import com.alveno.portal.feature.uss.data.api.dto.SigningInitializationDto
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The document-flow (USS) endpoints that USSRemoteDataSource calls, written from its calls.
 */
interface UssApiService {

    /**
     * Retrofit leaves a null query value out of the URL, so a null keyword sends no keyword
     * parameter at all; offset and limit page through the results.
     */
    @GET("api/uss/companies")
    suspend fun getCompanies(
        @Query("keyword") keyword: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Response<CompanyListDto>

    /**
     * This is the only list call that sends its parameters as a JSON body (GetDocumentListBody)
     * instead of as query parameters.
     */
    @POST("api/uss/documents")
    suspend fun getDocumentList(@Body body: GetDocumentListBody): Response<DocumentListDto>

    @GET("api/uss/documents/{id}")
    suspend fun getDocument(@Path("id") id: Int, @Query("language") language: String): Response<DocumentDto>

    @GET("api/uss/filter-params")
    suspend fun getFilterParams(@Query("language") language: String): Response<FilterParamsDto>

    /**
     * The file comes back as a raw ResponseBody, not parsed, and the caller must read and close
     * it.
     */
    @GET("api/uss/documents/{id}/files/{fileId}")
    suspend fun downloadFile(@Path("id") id: Int, @Path("fileId") fileId: Int): Response<ResponseBody>

    @POST("api/uss/documents/{id}/notify-support")
    suspend fun notifySupport(
        @Path("id") id: Int,
        @Query("errorCode") errorCode: Int,
        @Query("language") language: String,
    ): Response<Unit>

    @GET("api/uss/policy-agreement")
    suspend fun getPolicyAgreement(@Query("language") language: String): Response<PolicyAgreementDto>

    @POST("api/uss/policy-agreement")
    suspend fun acceptPolicyAgreement(@Query("language") language: String): Response<Unit>

    @GET("api/uss/documents/{id}/keys")
    suspend fun getKeys(@Path("id") id: Int, @Query("language") language: String): Response<KeyListDto>

    /**
     * This is the first step of signing; its SigningInitializationDto result comes before
     * confirmSigning.
     */
    @POST("api/uss/documents/{id}/signing")
    suspend fun initSigning(
        @Path("id") id: Int,
        @Query("language") language: String,
        @Query("confirmationType") confirmationType: Int,
    ): Response<SigningInitializationDto>

    /**
     * A null keyId is dropped from the URL like any null query value, while the code is always
     * sent.
     */
    @POST("api/uss/documents/{id}/signing/confirm")
    suspend fun confirmSigning(
        @Path("id") id: Int,
        @Query("keyId") keyId: Int?,
        @Query("confirmationType") confirmationType: Int,
        @Query("code") code: String,
        @Query("language") language: String,
    ): Response<Unit>

    /**
     * The reject comment goes in the query string, so Retrofit URL-encodes its text into the
     * request URL.
     */
    @POST("api/uss/documents/{id}/reject")
    suspend fun reject(
        @Path("id") id: Int,
        @Query("comment") comment: String,
        @Query("revisionStep") revisionStep: Int,
        @Query("language") language: String,
    ): Response<Unit>

    /**
     * This call pages the same way as getCompanies, with keyword, offset and limit.
     */
    @GET("api/uss/responsible-persons")
    suspend fun getResponsiblePersons(
        @Query("keyword") keyword: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Response<ResponsiblePersonListDto>
}
