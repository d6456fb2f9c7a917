/*
 * Wraps each UssApiService call in a suspend function that turns the Retrofit response into its
 * body or a typed exception, so callers get either a value (possibly null) or a failure chosen by
 * HTTP code. Every public method routes through the private parseResponse extension.
 * getDocumentList also publishes the response's total count on totalCountFlow when the requested
 * statuses are exactly the signing set, so other code can observe that count. downloadFile wraps
 * the raw body bytes in a FileDto carrying the caller's name.
 */
package com.alveno.portal.feature.uss.data.repository.remote

import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.data.core.network.UnknownException
import com.alveno.portal.domain.NoNetworkConnectionException
import com.alveno.portal.feature.uss.DocumentSigningStatus
import com.alveno.portal.feature.uss.data.api.UssApiService
import com.alveno.portal.feature.uss.data.api.dto.FileDto
import com.alveno.portal.feature.uss.data.api.dto.GetDocumentListBody
import com.alveno.portal.feature.uss.domain.model.BadUssRequestException
import com.alveno.portal.feature.uss.domain.model.UssErrorBody
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.Response

class USSRemoteDataSource(
    private val ussApiService: UssApiService,
) {

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the value, a count emitted while nobody collects is dropped, and late subscribers see only
     * later counts.
     */
    val totalCountFlow = MutableSharedFlow<Int>()

    /**
     * Only a 200 with no error body yields a value, and that value is null when Retrofit has no
     * body; every other code throws. Branches are tested in order, so codes such as 201 or 204
     * fall through to the final UnknownException.
     */
    private fun <T> Response<T>.parseResponse(): T? = when {
        this.code() == 200 && this.errorBody() == null -> this.body()
        this.code() == 400 -> throw BadUssRequestException(
            try {
                // If the error body is missing or cannot be parsed, the catch makes the exception
                // carry null rather than letting the parse error escape.
                Gson().fromJson(this.errorBody()?.string(), UssErrorBody::class.java)
            } catch (e: Throwable) {
                null
            }
        )
        this.code() == 403 -> throw ServiceIsForbiddenException()
        this.code() == 404 -> throw ItemNotFoundException()
        this.code() == 888 -> throw NoNetworkConnectionException()
        this.code() == 500 || this.code() == 502 -> throw ServiceIsUnavailableException()
        else -> throw UnknownException("Failed to get documents")
    }

    /**
     * Arguments reach the service as query, skip, top, not in this function's parameter order.
     */
    suspend fun getCompanies(
        top: Int,
        skip: Int,
        query: String?,
    ) = ussApiService.getCompanies(query, skip, top).parseResponse()

    suspend fun getDocumentList(
        top: Int?,
        skip: Int?,
        query: String,
        statuses: List<Int>,
        signerList: List<String>,
        responsibles: List<String>,
        transports: List<Int>,
        extraIds: List<Int>,
        firstExtra: String?,
        secondExtra: String?,
        thirdExtra: String?,
        fourthExtra: String?,
        extraNumber: Int,
        dtFormat: String,
    ) = ussApiService.getDocumentList(
        GetDocumentListBody(
            top,
            skip,
            query,
            statuses,
            signerList,
            responsibles,
            transports,
            extraIds,
            firstExtra,
            secondExtra,
            thirdExtra,
            fourthExtra,
            extraNumber,
            dtFormat,
        )
    ).parseResponse()?.also {
        // The total count is published only for the "to be signed" status set
        val signingStatuses = setOf(
            DocumentSigningStatus.ON_SIGNING.id,
            DocumentSigningStatus.SIGNING.id,
            DocumentSigningStatus.ON_APPROVAL.id
        )
        // The size check plus containsAll means the list must hold exactly these three ids in any
        // order; for example [SIGNING, ON_APPROVAL, ON_SIGNING] publishes, while a list with a
        // fourth status or only two of them does not.
        if (statuses.size == signingStatuses.size &&
            statuses.containsAll(signingStatuses)
        ) {
            // Runs only after parseResponse returned a non-null body, and because of the flow's
            // settings this call can suspend getDocumentList until collectors receive the count.
            totalCountFlow.emit(it.totalCount)
        }
    }

    suspend fun getDocument(
        id: Int,
        dtFormat: String,
    ) = ussApiService.getDocument(id, dtFormat).parseResponse()

    suspend fun getFilterParams(
        dtFormat: String,
    ) = ussApiService.getFilterParams(dtFormat).parseResponse()

    suspend fun downloadFile(
        id: Int,
        fileIndex: Int,
        name: String,
    ): FileDto? {
        // The whole body is read into memory, so large files are held fully by
        // FileDto. The name argument is passed through unchanged and is never sent to the server.
        return ussApiService.downloadFile(
            id,
            fileIndex,
        ).parseResponse()?.let { FileDto(name, it.bytes()) }
    }

    suspend fun notifySupport(
        id: Int,
        fileIndex: Int,
        dtFormat: String,
    ) = ussApiService.notifySupport(
        id,
        fileIndex,
        dtFormat,
    ).parseResponse()

    suspend fun getPolicyAgreement(
        dtFormat: String,
    ) = ussApiService.getPolicyAgreement(
        dtFormat,
    ).parseResponse()

    suspend fun acceptPolicyAgreement(
        dtFormat: String,
    ) = ussApiService.acceptPolicyAgreement(
        dtFormat,
    ).parseResponse()

    suspend fun getKeys(
        id: Int,
        dtFormat: String,
    ) = ussApiService.getKeys(
        id,
        dtFormat,
    ).parseResponse()

    /**
     * The service receives dtFormat before keyId, unlike this function's parameter order.
     */
    suspend fun initSigning(
        id: Int,
        keyId: Int,
        dtFormat: String,
    ) = ussApiService.initSigning(
        id,
        dtFormat,
        keyId
    ).parseResponse()

    suspend fun confirmSigning(
        id: Int,
        fileIndex: Int?,
        keyId: Int,
        password: String,
        dtFormat: String,
    ) = ussApiService.confirmSigning(
        id,
        fileIndex,
        keyId,
        password,
        dtFormat,
    ).parseResponse()

    /**
     * The service receives dtFormat before fileIndex, then reason, unlike this function's
     * parameter order.
     */
    suspend fun reject(
        id: Int,
        fileIndex: Int,
        dtFormat: String,
        reason: String,
    ) = ussApiService.reject(
        id,
        dtFormat,
        fileIndex,
        reason,
    ).parseResponse()

    /**
     * As in getCompanies, arguments are forwarded as query, skip, top.
     */
    suspend fun getResponsiblePersons(
        top: Int,
        skip: Int,
        query: String?,
    ) = ussApiService.getResponsiblePersons(query, skip, top).parseResponse()
}
