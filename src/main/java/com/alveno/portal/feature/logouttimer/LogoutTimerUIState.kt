package com.alveno.portal.feature.logouttimer

/**
 * Dialog and navigation flags, both false by default.
 */
data class LogoutTimerUIState (
    val showLogoutTimerDialog: Boolean = false,
    val navigateToLogin: Boolean = false,
)
