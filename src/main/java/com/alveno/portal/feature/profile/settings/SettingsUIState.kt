/*
 * Immutable snapshot of the settings screen; the defaults are an empty version name, UA locale and
 * every flag false.
 */
package com.alveno.portal.feature.profile.settings

import com.alveno.portal.domain.utils.locale.AppLocale

internal data class SettingsUIState(
    val appVersionName: String = "",
    val showLanguageSelector: Boolean = false,
    val currentLocale: AppLocale = AppLocale.UA,
    val showLogoutDialog: Boolean = false,
    val showUnauthorizedUI: Boolean = false,
)
