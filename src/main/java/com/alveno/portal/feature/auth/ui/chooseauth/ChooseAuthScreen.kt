/*
 * Shows the sign-in method choice: a title, a phone button, an email button and, when the view
 * model's state allows it, a hint row with a tappable link to alternative sign-in.
 * ChooseAuthScreen reads that state and wraps the content in AuthScreen. ChooseAuthScreenContent
 * takes only plain values and callbacks, and every tap is passed straight up to the caller.
 */
package com.alveno.portal.feature.auth.ui.chooseauth

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

import com.alveno.portal.R

@Composable
fun ChooseAuthScreen(
    onPhoneAuthClick: () -> Unit,
    onEmailAuthClick: () -> Unit,
    onAlternativeAuthClick: () -> Unit,
    onCloseClick: () -> Unit,
    chooseAuthViewModel: ChooseAuthViewModel,
) {
    // Collection follows the lifecycle, so state updates are only read while the screen is active;
    // a change to isAlternativeAuthEnabled recomposes the content.
    val uiState by chooseAuthViewModel.state.collectAsStateWithLifecycle()

    // The same view model goes to AuthScreen, and onCloseClick is passed through unchanged with
    // the close button forced on.
    AuthScreen(
        chooseAuthViewModel = chooseAuthViewModel,
        showCloseButton = true,
        onCloseClick = onCloseClick,
    ) {
        ChooseAuthScreenContent(
            onPhoneAuthClick = onPhoneAuthClick,
            onEmailAuthClick = onEmailAuthClick,
            isAlternativeAuthEnabled = uiState.isAlternativeAuthEnabled,
            onAlternativeAuthClick = onAlternativeAuthClick,
        )
    }
}

@Composable
fun ChooseAuthScreenContent(
    onPhoneAuthClick: () -> Unit,
    onEmailAuthClick: () -> Unit,
    isAlternativeAuthEnabled: Boolean,
    onAlternativeAuthClick: () -> Unit,
) {
    // These composables have no container of their own, so how they stack depends on the scope the
    // caller gives them.
    Text(
        text = stringResource(R.string.sign_in_title),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLarge,
    )

    // The phone option uses a filled button and email uses an outlined one, with the same 16dp top
    // gap and full width.
    ActionButton(
        textResId = R.string.sign_in_by_phone_button,
        onClick = onPhoneAuthClick,
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
    )

    OutlinedActionButtonResId(
        textResId = R.string.sign_in_by_email_button,
        onClick = onEmailAuthClick,
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
    )

    // When the flag is false the row is left out entirely, so its 24dp gap goes too.
    if (isAlternativeAuthEnabled) {
        Row(
            modifier = Modifier
                .padding(top = 24.dp),
        ) {
            Text(
                text = stringResource(R.string.sign_in_if_something_wrong_hint),
                color = AppColorPalette.paletteColor16,
                style = MaterialTheme.typography.titleSmall,
            )

            // Only this second text reacts to taps. Because padding comes before clickable, the
            // 4dp gap is outside the touch area.
            Text(
                text = stringResource(R.string.sign_in_actual_for_specific_companies_hint),
                color = AppColorPalette.paletteColor24,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .clickable { onAlternativeAuthClick() },
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}
