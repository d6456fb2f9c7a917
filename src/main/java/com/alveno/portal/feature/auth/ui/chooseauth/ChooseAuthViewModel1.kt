package com.alveno.portal.feature.auth.ui.chooseauth

import kotlinx.coroutines.flow.update

// Reports whether id.gov.ua sign-in is active and stores the flag in the screen state.
internal suspend fun ChooseAuthViewModel.checkIdGovUA() {
    // The analytics event carries the same value written to state, so logging and the screen
    // always agree.
    val isActive = isIdGovUAActive.useCase()
    analytics.logEvent("auth_choose_view", mapOf("is_idgovua_active" to isActive))
    state.update { it.copy(isAlternativeAuthEnabled = isActive) }
}
