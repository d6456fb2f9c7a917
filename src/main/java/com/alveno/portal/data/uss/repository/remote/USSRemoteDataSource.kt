/*
 * Wraps calls on the document service API in suspend functions that check each Retrofit response
 * and either return its body or turn a failure status into one of the network exception types.
 * Every request passes the same fixed "acc-4" argument along with its own parameters. A call
 * succeeds only on status 200 with no error body. Most methods send any other response through
 * throwForResponse, which maps the status code via mapStatusToException. getCompanies and
 * getResponsiblePersons return null instead of throwing, so their callers must treat null as the
 * failure signal.
 */
package com.alveno.portal.data.uss.repository.remote

import app.documents.GetDocumentListBody
import app.documents.UssApi
import com.alveno.portal.data.core.network.BadRequestException
import com.alveno.portal.data.core.network.ItemNotFoundException
import com.alveno.portal.data.core.network.ServiceIsForbiddenException
import com.alveno.portal.data.core.network.ServiceIsUnavailableException
import com.alveno.portal.data.core.network.UnknownException
import data.file.FileDto
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import retrofit2.Response

class USSRemoteDataSource(
    private val ussApiService: UssApi
) {

    private val channel = MutableSharedFlow<Any>()

    /**
     * Only 400, 403, 404 and 500 get their own types. Any other code, such as 401 or 502, becomes
     * UnknownException with a message about documents, even when the failing call was not a
     * document request.
     */
    private fun mapStatusToException(status:Int): Exception {
        return when (status) {
            400 -> {
                BadRequestException()
            }
            500 -> {
                ServiceIsUnavailableException()
            }
            403 -> {
                ServiceIsForbiddenException()
            }
            404 -> {
                ItemNotFoundException()
            }
            else -> {
                UnknownException("Failed to get documents")
            }
        }
    }

    /**
     * It is declared as Nothing and always throws, so it can stand as a when branch of any return
     * type (as in getDocument) without a cast.
     */
    private fun Response<*>.throwForResponse(): Nothing {
        throw mapStatusToException(this.code())
    }

    /**
     * Returns a read-only view, so collectors can subscribe but cannot emit into the channel.
     */
    fun getEvents(): SharedFlow<Any> {
        return channel.asSharedFlow()
    }


    suspend fun confirmSigning(
        companyId: Int,
        responsibleId: Int,
        year: Int,
        quarter: String,
        challengePhone: String
    ): String? {
        val response = ussApiService.confirmSigning(
            "acc-4",
            companyId = companyId,
            responsibleId = responsibleId,
            year = year,
            quarter = quarter,
            challengePhone = challengePhone
        )
        return when {
            // Only an exact 200 passes. A 201 or 204 therefore falls to the else branch and
            // surfaces as UnknownException.
            response.code() == 200 && response.errorBody() == null -> {
                // The body may still be null on a 200, which is why the result type is nullable.
                response.body()
            }

            else -> {
                throw response.throwForResponse()
            }
        }
    }

    suspend fun downloadFile(
        dateFilter: Int,
        providerId: Int,
        fileName: String
    ): FileDto? {
        val response = ussApiService.downloadFile(dateFilter = dateFilter, providerId = providerId, "acc-4")
        return when {
            response.code() == 200 && response.errorBody() == null -> {
                // The name comes from the caller, not the response. file is null when a 200
                // response carries no body, and bytes() reads the whole body into memory.
                val body = response.body()
                FileDto(
                    name = fileName,
                    file = body?.bytes()
                )
            }

            else -> {
                throw response.throwForResponse()
            }
        }
    }

    suspend fun getCompanies(
        dateFilter: Int,
        providerId: Int,
        period: String
    ): Any? {
        // On any failure this returns null rather than throwing, so a caller cannot tell a 404
        // from a 500.
        val response = ussApiService.getCompanies("acc-4", period = period, dateFilter = dateFilter, providerId = providerId)
        return when {
            response.code() == 200 && response.errorBody() == null -> {
                response.body()
            }

            else -> {
                null
            }
        }
    }

    suspend fun getDocument(
        providerId: Int,
        documentId: String
    ): Any? {
        val response = ussApiService.getDocument(providerId = providerId, "acc-4", documentId)
        return when {
            response.code() == 200 && response.errorBody() == null -> {
                response.body()
            }

            else -> response.throwForResponse()
        }
    }

    suspend fun getDocumentList(
        dateFilter: Int,
        providerId: Int,
        period: String,
        statuses: List<Int>,
        cashRegisters: List<Int>,
        protocolErrors: List<Int>,
        companies: List<Int>,
        responsible: List<Int>,
        sortType: String,
        sortField: String,
        search: String,
        from: String,
        page: Int,
        page_size: String
    ): Any? {
        // Filters, sorting and paging are passed through unchanged. page is an Int while page_size
        // stays a String.
        val body = GetDocumentListBody(
            dateFilter = dateFilter,
            providerId = providerId,
            period = period,
            statuses = statuses,
            cashRegisters = cashRegisters,
            protocolErrors = protocolErrors,
            companies = companies,
            responsible = responsible,
            sortType = sortType,
            sortField = sortField,
            search = search,
            from = from,
            page = page,
            pageSize = page_size
        )
        val response = ussApiService.getDocumentList("acc-4", body)
        return when {
            response.code() == 200 && response.errorBody() == null -> {
                val data = response.body()
                if (statuses.size == 1 && statuses.contains(1)){
                }
                data
            }

            else -> response.throwForResponse()
        }
    }

    /**
     * Unlike the other methods, this returns the raw API result with no status check, so any error
     * handling falls to the caller.
     */
    suspend fun getSigningStatus(token:String) = ussApiService.getSigningStatus("acc-4", token)

    suspend fun getKeys(
        providerId: Int,
        period: String
    ): Any? {
        val response = ussApiService.getKeys(provider_id = providerId, period = period, "acc-4")
        return when {
            response.code() == 200 && response.errorBody() == null -> {
                response.body()
            }

            else -> {
                throw response.throwForResponse()
            }
        }
    }

    suspend fun getResponsiblePersons(
        dateFilter: Int,
        providerId: Int,
        period: String
    ): Any? {
        // Like getCompanies, this returns null on any non-200 or error-body response instead of
        // throwing.
        val response = ussApiService.getResponsiblePersons("acc-4", period = period, dateFilter = dateFilter, providerId = providerId)
        return when {
            response.code() == 200 && response.errorBody() == null -> {
                response.body()
            }

            else -> {
                null
            }
        }
    }

    suspend fun initSigning(
        certId: Int,
        period: String,
        providerId: Int
    ): Any? {
        // period and providerId are passed by position after the named certId and the fixed
        // argument, so their order must match the API method's parameter order.
        val response = ussApiService.initSigning(certId = certId, "acc-4", period, providerId)
        return when {
            response.code() == 200 && response.errorBody() == null -> {
                response.body()
            }

            else -> response.throwForResponse()
        }
    }

}
