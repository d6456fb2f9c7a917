package com.alveno.portal.feature.insurance.data.repository

import com.alveno.portal.data.core.network.ApiException
import com.alveno.portal.data.core.network.UnknownException
import com.alveno.portal.data.core.usecases.SaveFileUseCase
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.insurance.data.api.dto.input.toDomain
import com.alveno.portal.feature.insurance.data.api.dto.input.toDomainList
import com.alveno.portal.feature.insurance.data.repository.remote.InsuranceRemoteDataSource
import insurance.claim.UpsertClaim

class InsuranceRepositoryImpl(
    private val remoteDataSource: InsuranceRemoteDataSource,
    private val saveFileUseCase: SaveFileUseCase
) {
    /**
     * When the data source returns null, the safe call yields null instead of mapping.
     */
    suspend fun getInsurance(locale: AppLocale) =
        remoteDataSource.getInsurance(locale)?.toDomain()

    suspend fun getClaims() =
        remoteDataSource.getClaims().toDomainList()

    suspend fun getClaim(id: String) =
        remoteDataSource.getClaim(id)?.toDomain()

    suspend fun updateClaim(upsertClaim: UpsertClaim): String {
        return try {
            remoteDataSource.updateClaim(upsertClaim)
        } catch (ex: ApiException) {
            throw UnknownException(cause = ex)
        }
    }

    suspend fun requestSignClaimDeepLink(id: String): String {
        return try {
            remoteDataSource.requestSignClaimDeepLink(id)
        } catch (ex: ApiException) {
            throw UnknownException(cause = ex)
        }
    }

    suspend fun sendClaim(id: String) {
        try {
            remoteDataSource.sendClaim(id)
        } catch (ex: ApiException) {
            throw UnknownException(cause = ex)
        }
    }

    /**
     * The ids are passed by name, so their order here need not match the data source's parameter
     * order.
     */
    suspend fun downloadFile(claimId: String, fileId: String, resourceName: String): String? {
        val dto = remoteDataSource.downloadFile(
            fileId = fileId,
            claimId = claimId,
            fileName = resourceName
        )

        return saveFileUseCase.execute(dto.name, dto.bytes)?.toString()
    }

    suspend fun generatePdf(claimId: String, claimTitle: String): String? {
        val bytes = remoteDataSource.generatePdf(claimId)
        // Non-word characters are replaced so the title can serve as a file name
        val title = claimTitle.replace("\\W".toRegex(), " ")
        return saveFileUseCase.execute("${title}.pdf", bytes)?.toString()
    }
}
