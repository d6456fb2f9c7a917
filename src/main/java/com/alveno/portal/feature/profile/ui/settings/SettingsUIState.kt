/*
 * An immutable snapshot of the settings screen's state, which SettingsScreen collects from its
 * view model and reads on each recomposition.
 */
package com.alveno.portal.feature.profile.ui.settings

import com.alveno.portal.domain.utils.locale.AppLocale

data class SettingsUIState(
    val appVersionName: String,
    val showLanguageSelector: Boolean,
    val currentLocale: AppLocale,
    val showTopBarLogoutButton: Boolean,
    val showBottomLogoutButton: Boolean,
    val showLogoutDialog: Boolean,
    val showUnauthorizedUI: Boolean
)
