package references

import com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl
import app.analytics.AppLogger

/**
 * Holds the repository and logger only and declares no behaviour.
 */
class GetEReferenceErrorUseCase(
    val referencesRepository: ReferencesRepositoryImpl,
    val appLogger: AppLogger,
) {
    /** GetEReferenceErrorUseCase: why the electronic reference could not be made (the details) (declared nowhere in the first commit; written from its caller, ReferenceDetailsViewModel). */
    suspend operator fun invoke(id: Int): String? = referencesRepository.getEReferenceStatus(id)?.toString()
}
