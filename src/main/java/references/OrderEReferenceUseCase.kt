/*
 * Orders an electronic reference: records an eReference_create tracking event and an id-tagged log
 * event before the repository call, so both are sent even if ordering fails. invoke returns Unit.
 */
package references

import com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl
import app.analytics.AppLogger

class OrderEReferenceUseCase(
    val referencesRepository: ReferencesRepositoryImpl,
    val appLogger: AppLogger,
) {
    suspend operator fun invoke(id: Int) {
        appLogger.trackEvent("eReference_create", null)

        appLogger.logEvent(
            "references_order_e_reference",
            mapOf("id" to id)
        )

        referencesRepository.orderEReference(id)
    }
}
