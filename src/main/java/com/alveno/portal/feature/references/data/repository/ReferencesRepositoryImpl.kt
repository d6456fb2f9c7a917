package com.alveno.portal.feature.references.data.repository

import android.util.Base64
import com.alveno.portal.data.core.usecases.SaveFileUseCase
import com.alveno.portal.feature.references.data.ReferencesPagingSource
import com.alveno.portal.feature.references.data.api.dto.input.toDomain
import com.alveno.portal.feature.references.data.api.dto.input.toDomainList
import com.alveno.portal.feature.references.data.repository.remote.ReferencesRemoteDataSource

class ReferencesRepositoryImpl(
    private val remoteDataSource: ReferencesRemoteDataSource,
    private val saveFileUseCase: SaveFileUseCase,
) {
    /** The paged list of the user's own requests (the list view model's pager; declared nowhere in the first commit). */
    fun referencesPagingSource() = ReferencesPagingSource(remoteDataSource)

    suspend fun getUserInfo() = remoteDataSource.getUserInfo().toDomain()

    suspend fun getUserPositions() = remoteDataSource.getUserPositions().toDomainList()

    suspend fun getReferenceTypes() = remoteDataSource.getReferenceTypes().toDomainList()

    suspend fun getReference(id: Int) = remoteDataSource.getReference(id).toDomain()

    suspend fun getReceiveTypes(idForDelivery: ArrayList<String>) = remoteDataSource.getReceiveTypes(idForDelivery).toDomainList()

    // The form's save and the details' review request (declared nowhere in the first commit; written from their
    // callers, the reference use cases).
    suspend fun createReference(reference: app.references.EditReference) = remoteDataSource.createReference(reference)

    suspend fun updateReference(id: Int, reference: app.references.EditReference) = remoteDataSource.updateReference(id, reference)

    suspend fun sendReferenceToReview(id: Int) = remoteDataSource.sendReferenceToReview(id)

    suspend fun getEReferenceStatus(id: Int) = remoteDataSource.getEReferenceStatus(id)

    suspend fun orderEReference(id: Int) = remoteDataSource.orderEReference(id)

    suspend fun deleteReference(id: Int) = remoteDataSource.deleteReference(id)

    /**
     * Returns the saved file's uri as text, or null when saving gives no uri; errors from the
     * remote call propagate to the caller.
     */
    suspend fun downloadFile(referenceId: Int, uid: String, isOptional: Boolean): String? {
        val response = remoteDataSource.downloadFile(referenceId, uid, isOptional)
        
        val filename = response.fileContent.fileDownloadName
        val base64Content = response.fileContent.fileContents
        
        // A decoding failure turns into null, so bad content is rejected below rather than saved.
        val bytes: ByteArray? = try {
            Base64.decode(base64Content, Base64.DEFAULT)
        } catch (e: Exception) {
            null
        }
        
        // Reached when decoding failed or returned null.
        if (bytes == null) {
            throw IllegalArgumentException("Invalid file content")
        }

        val uri = saveFileUseCase(filename, bytes)
        return uri?.toString()
    }
}
