/*
 * Runs insurance and claim operations through the remote data source, maps the responses with the
 * mapper objects, and stores downloaded bytes as local files through SaveFileUseCase. Reads of the
 * insurance or of one claim return null when the source returns null. Only updateClaim, sendClaim
 * and requestSignClaimDeepLink rewrap ApiException as UnknownException, and all other exceptions
 * pass through unchanged. File operations return the Uri that saveFile gives back.
 */
package com.alveno.portal.data.insurance.data

import android.net.Uri
import app.insurance.model.InsuranceFileDataModel
import insurance.claim.UpsertClaim
import util.removeNonWordChars
import com.alveno.portal.data.core.network.ApiException
import com.alveno.portal.data.core.network.UnknownException
import com.alveno.portal.data.core.usecases.SaveFileUseCase
import com.alveno.portal.data.insurance.data.model.toDomain
import com.alveno.portal.data.insurance.data.model.toDomainList
import com.alveno.portal.data.insurance.data.model.FileCategoryDataModel
import com.alveno.portal.data.insurance.data.model.toInsurance
import insurance.claim.Claim
import insurance.claim.ClaimDetails
import insurance.claim.Insurance
import com.alveno.portal.data.insurance.data.remote.InsuranceRemoteDataSource
import com.alveno.portal.domain.utils.locale.AppLocale
import java.io.File

class InsuranceRepository(
    private val remoteDataSource: InsuranceRemoteDataSource,
    private val saveFileUseCase: SaveFileUseCase
) {

    suspend fun getInsurance(locale: AppLocale): Insurance? {
        // The locale is only forwarded to the source, and a null response skips InsuranceMapper
        // and yields null.
        return remoteDataSource.getInsurance(locale)?.let { it.toInsurance() }
    }

    suspend fun getClaims(): List<Claim> {
        return remoteDataSource.getClaims().toDomainList()
    }

    suspend fun getClaim(id: String): ClaimDetails? {
        return remoteDataSource.getClaim(id)?.let { it.toDomain() }
    }

    suspend fun updateClaim(claim: UpsertClaim): String {
        // Returns the string the source gives back for the upserted claim, and any ApiException
        // becomes the cause of the UnknownException that is thrown.
        return try {
            remoteDataSource.updateClaim(claim)
        } catch (e: ApiException) {
            throw UnknownException(cause = e)
        }
    }

    suspend fun sendClaim(id: String) {
        try {
            remoteDataSource.sendClaim(id)
        } catch (e: ApiException) {
            throw UnknownException(cause = e)
        }
    }

    suspend fun deleteFile(claimId: String, fileId: String) {
        remoteDataSource.deleteFile(claimId, fileId)
    }

    suspend fun downloadFile(claimId: String, fileId: String, fileName: String): InsuranceFileDataModel {
        val model = remoteDataSource.downloadFile(claimId, fileId, fileName)
        // Saves the file under the name the source reports and wraps the resulting Uri.
        val fileUri = saveFileUseCase(model.name, model.bytes)
        return InsuranceFileDataModel(fileUri = fileUri)
    }

    suspend fun generatePdf(id: String, name: String): Uri {
        val bytes = remoteDataSource.generatePdf(id)
        // The caller's name passes through removeNonWordChars before the extension is added, and
        // the result becomes the saved file's name.
        val fileName = name.removeNonWordChars() + ".pdf"
        return saveFileUseCase(fileName = fileName, bytes = bytes)
    }

    suspend fun deleteClaim(id: String) {
        return remoteDataSource.deleteClaim(id)
    }

    suspend fun requestSignClaimDeepLink(claimId: String): String {
        return try {
            remoteDataSource.requestSignClaimDeepLink(claimId)
        } catch (e: ApiException) {
            throw UnknownException(cause = e)
        }
    }

    suspend fun uploadFile(claimId: String, category: FileCategoryDataModel, file: File) {
        return remoteDataSource.uploadFile(claimId, category, file)
    }

}
