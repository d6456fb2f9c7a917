package references

import com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl
import app.analytics.AppLogger

/**
 * Holds the repository and logger only and declares no behaviour.
 */
class DownloadFileUseCase(
    val referencesRepository: ReferencesRepositoryImpl,
    val appLogger: AppLogger,
) {
    /** DownloadFileUseCase: saves a request's file and gives its uri (the details' open and share) (declared nowhere in the first commit; written from its caller, ReferenceDetailsViewModel). */
    suspend operator fun invoke(referenceId: Int, fileName: String, isEReference: Boolean) = referencesRepository.downloadFile(referenceId, fileName, isEReference)
}
