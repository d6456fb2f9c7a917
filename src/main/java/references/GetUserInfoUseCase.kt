package references

import com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl
import app.analytics.AppLogger

/**
 * Holds the repository and logger only and declares no behaviour.
 */
class GetUserInfoUseCase(
    val referencesRepository: ReferencesRepositoryImpl,
    val appLogger: AppLogger,
) {
    /** GetUserInfoUseCase: the signed-in user's personnel numbers and contact number (the reference form's load) (declared nowhere in the first commit; written from its caller, EditReferenceViewModel). */
    suspend operator fun invoke() = referencesRepository.getUserInfo()
}
