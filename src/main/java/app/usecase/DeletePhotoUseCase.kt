package app.usecase

import app.analytics.AppLogger
import com.alveno.portal.data.userinfo.repository.UserRepositoryImpl

// Use Case wrapper for Repository with Logging
class DeletePhotoUseCase(
    val userRepository: UserRepositoryImpl,
    val appLogger: AppLogger
)
