package app.usecase

import logging.AppLogger
import com.alveno.portal.data.userinfo.repository.UserRepositoryImpl

// Use Case wrapper for Repository with Logging
class UserRepositoryLoggerReader(
    private val userRepository: UserRepositoryImpl,
    private val appLogger: AppLogger
)
