package references

import com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl
import app.analytics.AppLogger

/**
 * Holds the repository and logger only and declares no behaviour.
 */
class GetReceiveTypesUseCase(
    val referencesRepository: ReferencesRepositoryImpl,
    val appLogger: AppLogger,
) {
    /** GetReceiveTypesUseCase: the receiving methods of each personnel number (the reference form) (declared nowhere in the first commit; written from its caller, EditReferenceViewModel). */
    suspend operator fun invoke(personnelNumbers: ArrayList<String>) = referencesRepository.getReceiveTypes(personnelNumbers)
}
