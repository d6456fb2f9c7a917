package references

import com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl
import app.analytics.AppLogger
import app.references.EditReference

/**
 * Holds the repository and logger only and declares no behaviour.
 */
class UpdateReferenceUseCase(
    val referencesRepository: ReferencesRepositoryImpl,
    val appLogger: AppLogger,
) {
    /** UpdateReferenceUseCase: sends a held request's changes; its ids (the reference form's save) (declared nowhere in the first commit; written from its caller, EditReferenceViewModel). */
    suspend operator fun invoke(id: Int, reference: EditReference) = referencesRepository.updateReference(id, reference)
}
