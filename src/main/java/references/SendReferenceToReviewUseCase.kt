/*
 * Sends a reference to HR review: records a tracking event and an id-tagged log event, then asks
 * the repository to send it. The repository result is discarded and invoke returns Unit.
 */
package references

import com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl
import app.analytics.AppLogger

class SendReferenceToReviewUseCase(
    val referencesRepository: ReferencesRepositoryImpl,
    val appLogger: AppLogger,
) {
    suspend operator fun invoke(id: Int) {
        appLogger.trackEvent("ReferenceRequest_HRreview", null)

        appLogger.logEvent(
            "references_send_reference_to_review",
            mapOf("id" to id)
        )

        referencesRepository.sendReferenceToReview(id)
    }
}
