/*
 * Logs a references_get_reference event carrying the id, then fetches that reference from the
 * repository and returns whatever it yields.
 */
package references

import com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl
import app.analytics.AppLogger

class GetReferenceUseCase(
    val referencesRepository: ReferencesRepositoryImpl,
    val appLogger: AppLogger,
) {
    suspend operator fun invoke(id: Int) = run {
        appLogger.logEvent(
            "references_get_reference",
            mapOf("id" to id)
        )

        referencesRepository.getReference(id)
    }
}
