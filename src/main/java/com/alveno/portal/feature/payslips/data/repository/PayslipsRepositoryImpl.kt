package com.alveno.portal.feature.payslips.data.repository

import com.alveno.portal.data.core.usecases.SaveFileUseCase
import com.alveno.portal.feature.payslips.data.api.dto.input.toDomain
import com.alveno.portal.feature.payslips.data.api.dto.input.toDomainList
import com.alveno.portal.feature.payslips.data.repository.remote.PayslipsRemoteDataSource
import app.payslip.model.Payslips
import app.position.Position

internal class PayslipsRepositoryImpl(
    private val payslipsRemoteDataSource: PayslipsRemoteDataSource,
    private val saveFileUseCase: SaveFileUseCase
) {

    suspend fun getActivePositions(): List<Position> {
        return payslipsRemoteDataSource.getPositions().toDomainList()
    }

    suspend fun getPayslips(page: Int, pageSize: Int, inn: String): Payslips {
        return payslipsRemoteDataSource.getPayslips(page, pageSize, inn).toDomain()
    }

    suspend fun getPayslipsFile(page: Int, pageSize: Int, inn: String): String? {
        val payslipsFileDto = payslipsRemoteDataSource.getPayslipsFile(page, pageSize, inn)
        val uri = saveFileUseCase.save(payslipsFileDto.name, payslipsFileDto.bytes)
        // Null when saveFileUseCase returns no URI.
        return uri?.toString()
    }
}
