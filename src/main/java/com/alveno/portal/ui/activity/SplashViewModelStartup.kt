/*
 * After a 1.5-second pause, sets the splash state to main or login based on authorization and
 * whether a valid access token comes back.
 */
package com.alveno.portal.ui.activity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun SplashViewModel.startup() {
    delay(1500)

    if (authManager.isUserAuthorized()) {
        // Get valid token and load service
        val token = tokenUseCase.getValidAccessToken(false)
        if (token != null) {
            // Called before GoToMain is set, so services are loaded first.
            loadServices()
            _state.update { SplashState.GoToMain }
        } else {
            _state.update { SplashState.GoToLogin }
        }
    } else {
        _state.update { SplashState.GoToMain }
    }
}
