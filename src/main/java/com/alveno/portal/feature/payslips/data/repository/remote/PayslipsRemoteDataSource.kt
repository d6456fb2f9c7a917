/*
 * Calls PayslipsApiService and turns each Retrofit response into a DTO or an exception. For
 * payslip lists, the code in a JSON error body selects a PayslipsException through
 * PayslipsErrors.errors. File downloads wrap any failure other than cancellation in
 * DownloadPayslipsError and read the file name from the content-disposition header. Positions go
 * through ApiResponseHandler, and email sending accepts only status 200.
 */
package com.alveno.portal.feature.payslips.data.repository.remote

import com.alveno.portal.data.core.network.ApiException
import com.alveno.portal.data.core.network.ApiResponseHandler
import com.alveno.portal.feature.payslips.data.api.dto.input.ErrorResponse
import com.alveno.portal.feature.payslips.data.api.dto.input.PayslipsDto
import com.alveno.portal.feature.payslips.data.api.dto.input.PayslipsFileDto
import com.alveno.portal.feature.payslips.data.api.dto.input.PositionDto
import com.alveno.portal.feature.payslips.domain.DownloadPayslipsError
import com.alveno.portal.feature.payslips.domain.PayslipsException
import com.alveno.portal.feature.payslips.domain.UnknownError
import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import payslipsapi.PayslipsApiService
import payslipserrors.PayslipsErrors
import retrofit2.Response

internal class PayslipsRemoteDataSource(
    private val payslipsApiService: PayslipsApiService,
    private val apiResponseHandler: ApiResponseHandler
) {
    suspend fun getPayslips(page: Int, pageSize: Int, inn: String): PayslipsDto {
        val response = payslipsApiService.getPayslips(inn, page, pageSize)
        // A non-null body means success and is returned as is; everything below handles a failed
        // call.
        response.body()?.let {
            return it
        }
        val errorBody = response.errorBody()
        val exception: PayslipsException = if (errorBody != null) {
            try {
                // The error body is read as a string and parsed as ErrorResponse JSON; a code with
                // no entry in PayslipsErrors.errors falls back to UnknownError.
                val errorResponse: ErrorResponse = Gson().fromJson(errorBody.string(), ErrorResponse::class.java)
                PayslipsErrors.errors[errorResponse.code] ?: UnknownError()
            } catch (e: Throwable) {
                UnknownError(e)
            }
        } else {
            UnknownError()
        }
        throw exception
    }

    suspend fun getPayslipsFile(page: Int, pageSize: Int, inn: String): PayslipsFileDto {
        try {
            val response = payslipsApiService.getPayslipsFile(inn, page, pageSize)
            val responseBody = response.body()
                ?: throw DownloadPayslipsError()
            val fileName = extractFileName(response)
            val bytes = responseBody.bytes()
            return PayslipsFileDto(fileName, bytes)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw DownloadPayslipsError(e)
        }
    }

    suspend fun getPositions(): List<PositionDto> {
        return apiResponseHandler.handle(payslipsApiService.getPositions())
    }

    suspend fun sendPdfToEmail(page: Int, pageSize: Int, inn: String, email: String) {
        val response = payslipsApiService.sendPdfToEmail(inn, email, page, pageSize)
        // Only 200 counts as success; any other code, including other 2xx codes, throws
        // ApiException.
        if (response.code() == 200) {
            return
        }
        throw ApiException("Failed to send payslips to email")
    }

    // Takes the file name from the content-disposition header; empty if there is none.
    private fun extractFileName(response: Response<ResponseBody>): String {
        // A missing header becomes the string "null", which matches nothing, so the result is "".
        // For "attachment; filename=a.pdf" the second part is " filename=a.pdf"; it is trimmed,
        // "filename=" is skipped and any surrounding quotes are removed to give "a.pdf".
        return response
            .headers()["content-disposition"]
            .toString()
            .split(Regex(";"))
            .dropLastWhile { it.isEmpty() }
            .find { it.trim { c -> c <= ' ' }.startsWith("filename=") }
            ?.trim { c -> c <= ' ' }
            ?.substring(9)
            ?.trim('"')
            ?: ""
    }
}
