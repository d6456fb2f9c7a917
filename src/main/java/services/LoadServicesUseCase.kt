package services

import com.alveno.portal.data.settings.data.SettingsRepositoryImpl

/** Loads the services the user may open (the backend's access check) into the local store. */
class LoadServicesUseCase(
    private val settingsRepository: SettingsRepositoryImpl
) {
    suspend operator fun invoke() {
        settingsRepository.loadServices()
    }
}
