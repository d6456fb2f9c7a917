package references

import com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl
import app.analytics.AppLogger

/**
 * Holds the repository and logger only and declares no behaviour.
 */
class GetReferenceTypesUseCase(
    val referencesRepository: ReferencesRepositoryImpl,
    val appLogger: AppLogger,
) {
    /** The reference types (the type chooser's load; declared nowhere in the first commit). */
    suspend operator fun invoke() = referencesRepository.getReferenceTypes()
}
