package app.usecase

import app.analytics.AppLogger
import com.alveno.portal.data.userinfo.repository.UserRepositoryImpl

// Use Case wrapper for Repository with Logging
class LoadDigitalCardDataUseCase(
    val userRepository: UserRepositoryImpl,
    val appLogger: AppLogger
) {
    // Loads and stores the signed-in user's data from the backend.
    suspend operator fun invoke() {
        appLogger.logEvent("usecase_load_digital_card_data")
        userRepository.loadDigitalCardData()
    }
}
