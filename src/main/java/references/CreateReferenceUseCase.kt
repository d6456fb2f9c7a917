package references

import com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl
import app.analytics.AppLogger
import app.references.EditReference

/**
 * Holds the repository and logger only and declares no behaviour.
 */
class CreateReferenceUseCase(
    val referencesRepository: ReferencesRepositoryImpl,
    val appLogger: AppLogger,
) {
    /** CreateReferenceUseCase: sends a new request; the ids the server created (the reference form's save) (declared nowhere in the first commit; written from its caller, EditReferenceViewModel). */
    suspend operator fun invoke(reference: EditReference) = referencesRepository.createReference(reference)
}
