/*
 * Shows the profile settings screen. SettingsScreen reads UI state from the Hilt view model and
 * passes plain values and callbacks to the stateless SettingsScreenContent. That content stacks an
 * optional language row, a logout row and the app version line. Logout takes two steps: the row
 * only asks the model to show a dialog, and confirming the dialog calls signOut. The model's
 * unauthorized flag is watched so that the caller's callback runs when the flag becomes true.
 */
package com.alveno.portal.feature.profile.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.core.uicomponents.buttons.icon.GrayAppIconButton
import com.alveno.portal.feature.core.uicomponents.buttons.radio.RadioButtonData
import com.alveno.portal.feature.core.uicomponents.buttons.radio.RowRadioGroup
import com.alveno.portal.feature.core.uicomponents.dialogs.YesNoAlertDialog
import com.alveno.portal.feature.core.uicomponents.theme.paletteColor25
import com.alveno.portal.feature.core.uicomponents.theme.paletteColor7
import com.alveno.portal.feature.profile.R

@Composable
internal fun SettingsScreen(
    onShowUnauthorizedUI: () -> Unit,
    navigateToSigningMethod:() -> Unit,
    model: SettingsViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each field read from uiState
    // below causes a recomposition when it changes.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    SettingsScreenContent(
        onLogoutClick = model::showLogoutDialog,
        currentLocale = uiState.currentLocale,
        appVersionName = uiState.appVersionName,
        showLanguageSelector = uiState.showLanguageSelector,
        onLanguageClick = { locale -> model.setLocale(locale) },
        navigateToSigningMethod = navigateToSigningMethod,
        modifier = Modifier.fillMaxSize()
    )
    // Whether the dialog is visible lives in model state, so the dialog stays open across
    // recompositions until dismissLogoutDialog or signOut changes that state.
    if (uiState.showLogoutDialog) {
        YesNoAlertDialog(
            stringResource(R.string.logout_dialog_message),
            onConfirmation = model::signOut,
            onDismissRequest = model::dismissLogoutDialog,
            title = stringResource(R.string.logout_dialog_title)
        )
    }

    // The effect is keyed on the flag, so it restarts only when the flag changes; the check skips
    // the initial false value. Going from false to true calls onShowUnauthorizedUI once, and
    // further recompositions while it stays true do not call it again.
    LaunchedEffect(uiState.unauthorized) {
        if(uiState.unauthorized)
            onShowUnauthorizedUI()
    }
}

@Composable
fun SettingsScreenContent(
    onLogoutClick: () -> Unit,
    currentLocale: AppLocale,
    appVersionName: String,
    showLanguageSelector: Boolean,
    onLanguageClick: (AppLocale) -> Unit,
    navigateToSigningMethod: () -> Unit,
    modifier: Modifier = Modifier
){
    // One value is used for the column's top padding, the gap below the language row and the gap
    // above the version text.
    val padding = 8
    Column(
        modifier
            .background(color = paletteColor7)
            .padding(top = padding.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if(showLanguageSelector) {
            LanguageRow(currentLocale, onLanguageClick, Modifier.padding(bottom = padding.dp))
        }
        // The weighted spacer takes the column's leftover height and pushes the logout row and
        // version text to the bottom; it only has space to fill when the column's height is
        // bounded, as fillMaxSize from SettingsScreen provides.
        Spacer(Modifier.weight(1f))
        LogoutRow(onLogoutClick)
        // The version resource is formatted with appVersionName as its argument.
        Text(
            text = stringResource(R.string.app_version, appVersionName),
            color = paletteColor25,
            style = MaterialTheme.typography.c,
            modifier = Modifier.padding(top = padding.dp)
        )
    }
}

/**
 * Lays out a card whose title sits at the start and whose caller-supplied value content sits at
 * the end of one row.
 */
@Composable
fun SettingRow(
    @StringRes titleResId: Int,
    valueContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.K),
        shape = RoundedCornerShape(8.dp)
    ) {
        Row(
            Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(titleResId),
                style = MaterialTheme.typography.b
            )
            // This spacer keeps valueContent against the end edge whatever the title's length.
            Spacer(Modifier.weight(1f))
            valueContent()
        }
    }
}


@Composable
private fun LanguageRow(
    currentLocale: AppLocale,
    onLanguageClick: (AppLocale) -> Unit,
    modifier: Modifier = Modifier
){
    SettingRow(R.string.language, {
        // The first radio option is Ukrainian, the second one English
        val selectedIndex = if(currentLocale == AppLocale.UA) 0 else 1
        // This list order must match the index mapping above, or the wrong option would appear
        // selected.
        val items = listOf(
            RadioButtonData({ onLanguageClick(AppLocale.UA)}, R.string.language_ukrainian),
            RadioButtonData({ onLanguageClick(AppLocale.EN)}, R.string.language_english)
        )
        RowRadioGroup(selectedIndex, items, enabled = true, spacing = 25.dp)
    }, modifier.fillMaxWidth())
}

@Composable
private fun LogoutRow(
    onLogoutClick: () -> Unit,
    modifier: Modifier = Modifier
){
    SettingRow(R.string.logout, {
        Row {
            // The button only calls onLogoutClick, which in SettingsScreen opens the confirmation
            // dialog rather than signing out directly.
            GrayAppIconButton(R.drawable.ic_logout, onLogoutClick)
        }
    }, modifier.fillMaxWidth())
}
