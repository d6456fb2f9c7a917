/*
 * Holds the error screen state that ErrorScreen reads; a null title, text or image falls back to
 * other sources there.
 */
package com.alveno.portal.ui.linkdispatcher.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * ErrorScreen watches the navigation flags with keyed effects.
 */
data class ErrorUiState(
    val contractId: String = "",
    val errorTitle: String? = null,
    val errorText: String? = null,
    @param:DrawableRes val errorImageResId: Int? = null,
    @param:StringRes val errorTextResId: Int? = null,
    val showRefreshButton: Boolean = false,
    val canReloadContract: Boolean = false,
    val showCurvedArrow: Boolean = true,
    val navigateToDocsList: Boolean = false,
    val navigateToApp: Boolean = false,
)
