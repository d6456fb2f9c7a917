/*
 * Builds the profile settings screen in Compose. SettingsScreen collects SettingsUIState from its
 * view model and passes plain values and remembered callbacks down to settingsContent. It also
 * shows the logout confirmation dialog and triggers the unauthorized callback, both driven by
 * flags in that state. settingsContent stacks an optional language card, a navigation card, an
 * optional logout card and a version line, and each card is built through settingsSection.
 * signingMethodList reads a separate view model and renders one radio card for each signing
 * method.
 */
@file:JvmName("SettingsScreenKt")
package com.alveno.portal.feature.profile.ui.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import dialogs.ConfirmLogoutDialog
import com.alveno.portal.feature.profile.settings.SigningMethodSettingViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.alveno.portal.feature.core.uicomponents.theme.PageBackgroundColor
import com.alveno.portal.feature.core.uicomponents.theme.SecondaryTextColor

@Composable
fun SettingsScreen(
    showUnauthorizedUI: () -> Unit,
    navigateToSigningMethod: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel<SettingsViewModel>()
) {
    // Collection follows the lifecycle, so new states are only applied while the screen is at
    // least started, and every value below is read again on each new state.
    val uiState: SettingsUIState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val currentLocale: AppLocale = uiState.currentLocale
    val appVersionName: String = uiState.appVersionName
    val showLanguageSelector: Boolean = uiState.showLanguageSelector
    val showBottomLogoutButton: Boolean = uiState.showBottomLogoutButton
    // Remembered for each view model instance, so recompositions reuse the same lambda objects.
    // The click only asks the view model to log out, and the dialog appears only if a later state
    // sets showLogoutDialog.
    val onLogoutClick = remember(viewModel) { { viewModel.logout() } }
    val onLanguageClick = remember(viewModel) { { language: AppLocale -> viewModel.setLocale(language) } }
    settingsContent(
        onLogoutClick = onLogoutClick,
        currentLocale = currentLocale,
        appVersionName = appVersionName,
        showLanguageSelector = showLanguageSelector,
        onLanguageClick = onLanguageClick,
        navigateToSigningMethod = navigateToSigningMethod,
        showBottomLogoutButton = showBottomLogoutButton,
        modifier = Modifier.fillMaxSize()
    )
    // The dialog stays in composition only while the flag is true. Confirming or dismissing must
    // clear the flag through the view model for the dialog to go away.
    if (uiState.showLogoutDialog) {
        ConfirmLogoutDialog(
            onConfirm = remember(viewModel) { { viewModel.confirmLogout() } },
            onDismiss = remember(viewModel) { { viewModel.dismissLogoutDialog() } }
        )
    }
    // Keyed on the flag, so the effect restarts each time the flag changes and calls the callback
    // only when it is true. A state that stays true triggers the callback once, not on every
    // recomposition.
    LaunchedEffect(uiState.showUnauthorizedUI) {
        if (uiState.showUnauthorizedUI) {
            showUnauthorizedUI()
        }
    }
}

@Composable
fun settingsContent(
    onLogoutClick: () -> Unit,
    currentLocale: AppLocale,
    appVersionName: String,
    showLanguageSelector: Boolean,
    onLanguageClick: (AppLocale) -> Unit,
    navigateToSigningMethod: () -> Unit,
    showBottomLogoutButton: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(PageBackgroundColor)
            .padding(
                top = 8.dp,
                bottom = 16.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showLanguageSelector) {
            languageSelector(
                locale = currentLocale,
                onLanguageClick = onLanguageClick,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
        // This card's click goes to navigateToSigningMethod. Logging out from this screen happens
        // only through logoutRow below.
        logoutButton(
            onLogoutClick = navigateToSigningMethod
        )
        // Takes all leftover height in the column, pushing the logout card and version text to the
        // bottom. This needs a bounded height, such as the fillMaxSize passed from SettingsScreen.
        Spacer(modifier = Modifier.weight(1f))
        if (showBottomLogoutButton) {
            logoutRow(
                onLogoutClick = onLogoutClick
            )
        }
        // The string resource is formatted with appVersionName as its format argument.
        Text(
            text = stringResource(2131886137, appVersionName),
            modifier = Modifier.padding(
                top = 8.dp
            ),
            color = SecondaryTextColor,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun logoutButton(
    onLogoutClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clicking anywhere on the full-width card runs the callback. The arrow icon has a null
    // content description, so only the title text describes the card.
    settingsSection(
        content = {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        },
        modifier = modifier
            .fillMaxWidth()
            .clickable { onLogoutClick() },
        title = 2131886385
    )
}

@Composable
fun languageSelector(
    locale: AppLocale,
    onLanguageClick: (AppLocale) -> Unit,
    modifier: Modifier
) {
    // No title is passed, so the card shows only LanguageSelectorContent, which is given the
    // current locale and the click callback.
    settingsSection(
        content = {
            LanguageSelectorContent(locale, onLanguageClick)
        },
        modifier = modifier.fillMaxWidth()
    )
}

@Composable
fun logoutRow(
    onLogoutClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Click handling lives inside LogoutButtonContent; unlike logoutButton, the card itself is not
    // made clickable.
    settingsSection(
        content = {
            LogoutButtonContent(onLogoutClick)
        },
        modifier = modifier.fillMaxWidth(),
        title = 2131886613
    )
}

// Rounded card with an optional title above the content
@Composable
fun settingsSection(
    content: @Composable () -> Unit,
    modifier: Modifier,
    @StringRes title: Int? = null
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        // With a null title the card holds only the content; otherwise the title text sits above
        // the content inside the card's column.
        title?.let {
            Text(
                text = stringResource(title),
                style = MaterialTheme.typography.titleSmall
            )
        }
        content()
    }
}

@Composable
internal fun signingMethodList(viewModel: SigningMethodSettingViewModel = hiltViewModel<SigningMethodSettingViewModel>()) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // A fixed list, in a fixed order, of the options shown. A method not listed here cannot be
    // picked from this screen.
    val signingMethodList: List<DocumentSigningMethod> =
        listOf(DocumentSigningMethod.SMS, DocumentSigningMethod.EMAIL, DocumentSigningMethod.SMS_AND_EMAIL)
    Column(
        modifier = Modifier.background(PageBackgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A card is selected when its id equals the stored methodId, so no card is marked if
        // methodId matches no listed method. For example, a methodId equal to EMAIL.id selects
        // only the second card.
        signingMethodList.forEach { method ->
            signingMethodOption(
                method = method,
                enabled = uiState.methodId == method.id,
                onMethodClick = {
                    viewModel.selectMethod(method)
                }
            )
        }
    }
}

@Composable
fun signingMethodOption(
    method: DocumentSigningMethod,
    enabled: Boolean,
    onMethodClick: () -> Unit
) {
    // Both the radio button and the whole card call onMethodClick, so tapping either one selects
    // the method. Padding comes after clickable, so the top padding lies inside the clickable
    // area.
    settingsSection(
        content = {
            RadioButton(selected = enabled, onClick = onMethodClick)
        },
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(onMethodClick) { { onMethodClick() } })
            .padding(top = 8.dp),
        title = method.textResId
    )
}
