package com.alveno.portal.feature.profile.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ads.ui.ActionButtonAlt
import com.alveno.portal.R
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.core.uicomponents.buttons.radio.RadioButtonData
import com.alveno.portal.feature.core.uicomponents.buttons.radio.RowRadioGroup

/*
 * The contents of the settings screen's language and logout cards, declared nowhere; written from
 * their callers in SettingsScreenKt (the other settings copy, feature/profile/settings, draws the
 * same rows: a Ukrainian/English radio pair and a grey logout icon button).
 */

/** Ukrainian first, English second; a choice goes to [onLanguageClick]. */
@Composable
fun LanguageSelectorContent(locale: AppLocale, onLanguageClick: (AppLocale) -> Unit) {
    RowRadioGroup(
        if (locale == AppLocale.UA) 0 else 1,
        listOf(
            RadioButtonData({ onLanguageClick(AppLocale.UA) }, R.string.language_ukrainian),
            RadioButtonData({ onLanguageClick(AppLocale.EN) }, R.string.language_english),
        ),
    )
}

@Composable
fun LogoutButtonContent(onLogoutClick: () -> Unit) {
    ActionButtonAlt(R.drawable.ic_logout, onLogoutClick, Modifier.testTag("LogoutButton"))
}
