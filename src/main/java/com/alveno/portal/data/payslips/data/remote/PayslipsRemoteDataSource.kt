/*
 * Calls PayslipsApi through Retrofit and turns each Response into an API model or a thrown
 * exception. Each method reports failure its own way: payslip data decodes the JSON error body
 * into a mapped exception, file export wraps any failure in DownloadPayslipsError, positions rely
 * on getListOrThrow, and email sending checks the status code alone.
 */
package com.alveno.portal.data.payslips.data.remote

import com.alveno.portal.data.core.network.ApiException
import com.alveno.portal.data.core.network.getListOrThrow
import com.alveno.portal.data.payslips.data.remote.model.ErrorResponse
import com.alveno.portal.feature.payslips.data.api.dto.input.PayslipsDto
import com.alveno.portal.data.payslips.data.remote.model.PayslipsFileApiModel
import com.alveno.portal.data.payslips.data.remote.model.PositionApiModel
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class PayslipsRemoteDataSource(
    private val payslipsApiService: PayslipsApi,
) {
    suspend fun getPayslips(
        positionNumber: String,
        year: Int,
        month: Int,
    ): PayslipsDto {
        val response = payslipsApiService.getPayslips(
            positionNumber = positionNumber,
            year = year,
            month = month,
        )
        // Retrofit leaves body() null for non-2xx responses, so the error body is then turned into
        // the exception thrown.
        return response.body()
            ?: throw response.errorBody().toException()
    }

    suspend fun getPayslipsFile(
        positionNumber: String,
        year: Int,
        month: Int,
    ): PayslipsFileApiModel {

        val response = try {
            payslipsApiService.exportPayslips(
                positionNumber = positionNumber,
                year = year,
                month = month,
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            throw DownloadPayslipsError(exception)
        }

        // A null body and a failed byte read both end in DownloadPayslipsError, and the error
        // thrown for a null body is caught here and wrapped again as the cause.
        try {
            val body: ResponseBody = response.body() ?: throw DownloadPayslipsError()

            return PayslipsFileApiModel(response.getFileName(), body.bytes())
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            throw DownloadPayslipsError(exception)
        }
    }

    suspend fun getPositions(): List<PositionApiModel> =
        payslipsApiService
            .getPositions()
            .getListOrThrow()

    suspend fun sendPdfToEmail(
        positionNumber: String,
        email: String,
        year: Int,
        month: Int,
    ) {
        val response = payslipsApiService.sendPayslips(
            positionNumber = positionNumber,
            email = email,
            year = year,
            month = month,
        )
        // Only status 200 counts as success, so any other code, even another 2xx, throws.
        if (response.code() != 200) throw ApiException("Failed to send payslips to email")
    }

    private fun Response<*>.getFileName(): String {
        // A missing header becomes the text "null", which has no filename part, so the method
        // returns an empty string.
        val contentDisposition = headers()["content-disposition"].toString()
        val filenamePart = contentDisposition
            .split(";")
            .firstOrNull { it.trim().startsWith("filename=") }
            ?: return ""
        // The part is trimmed, so "attachment; filename=report.pdf" gives
        // "filename=report.pdf", and dropping 9 characters leaves "report.pdf"; surrounding
        // quotes are removed.
        return filenamePart.trim().substring(9).trim('"')
    }

    private fun ResponseBody?.toException(): Exception {
        return if (this != null) {
            runCatching {
                // string() reads and consumes the body; an unmapped code gives UnknownError, and
                // malformed JSON is kept as the cause below.
                val errorResponse = Gson().fromJson(string(), ErrorResponse::class.java)
                PayslipsErrorMapper.getErrorMappings()[errorResponse.code] ?: UnknownError()
            }.getOrElse { originalError ->
                UnknownError(originalError)
            }
        } else {
            UnknownError()
        }
    }
}
