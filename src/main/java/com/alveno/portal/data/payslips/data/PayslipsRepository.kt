/*
 * Sits between callers and PayslipsRemoteDataSource, turning API models for positions and monthly
 * payslips into app models and turning a downloaded payslip file into a locally saved file. Each
 * method is one suspend call that passes its arguments on unchanged, and errors from the data
 * source or the save step reach the caller uncaught.
 */
package com.alveno.portal.data.payslips.data

import android.net.Uri
import app.data.model.DownloadedFile
import app.payslip.model.Payslips
import app.position.Position
import com.alveno.portal.feature.payslips.data.api.dto.input.toDomain
import com.alveno.portal.data.core.usecases.SaveFileUseCase
import com.alveno.portal.data.payslips.data.remote.PayslipsRemoteDataSource
import com.alveno.portal.data.payslips.data.remote.model.PayslipsFileApiModel
import com.alveno.portal.data.payslips.data.remote.model.toDataModelList

class PayslipsRepository(
    private val payslipsRemoteDataSource: PayslipsRemoteDataSource,
    private val saveFileUseCase: SaveFileUseCase,
) {
    suspend fun getActivePositions(): List<Position> = payslipsRemoteDataSource.getPositions().toDataModelList()

    suspend fun getPayslips(
        positionNumber: String,
        month: Int,
        year: Int,
    ): Payslips = payslipsRemoteDataSource
        .getPayslips(
            positionNumber = positionNumber,
            year = year,
            month = month,
        ).toDomain()

    suspend fun getPayslipsFile(
        positionNumber: String,
        month: Int,
        year: Int,
    ): DownloadedFile {
        // get raw file from API
        val response: PayslipsFileApiModel = payslipsRemoteDataSource.getPayslipsFile(
            positionNumber = positionNumber,
            year = year,
            month = month,
        )
        // The file is saved under the name read from the Content-Disposition header, which may be
        // empty, and the returned Uri points at the saved copy.
        val uri: Uri = saveFileUseCase(response.name, response.bytes)
        return DownloadedFile(uri)
    }

    suspend fun sendPdfToEmail(
        positionNumber: String,
        email: String,
        month: Int,
        year: Int,
    ) {
        payslipsRemoteDataSource.sendPdfToEmail(
            positionNumber = positionNumber,
            email = email,
            year = year,
            month = month
        )
    }
}
