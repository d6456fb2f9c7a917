package references

import com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl
import app.analytics.AppLogger

/**
 * Holds the repository and logger only and declares no behaviour.
 */
class DeleteReferenceUseCase(
    val referencesRepository: ReferencesRepositoryImpl,
    val appLogger: AppLogger,
) {
    /** DeleteReferenceUseCase: deletes a draft request (declared nowhere in the first commit; written from its caller, ReferenceDetailsViewModel). */
    suspend operator fun invoke(referenceId: Int) = referencesRepository.deleteReference(referenceId)
}
