/*
 * Builds an alternate sign-in screen by giving the shared AuthScreen layout a bottom slot that
 * holds a caption and one outlined button, with the back button on and both callbacks passed
 * through from the caller.
 */
package com.alveno.portal.feature.auth.ui.chooseauth

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.buttons.ButtonPaddings
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonContent
import com.alveno.portal.R

@Composable
internal fun AlternativeAuthScreen(
    onIdGovUAAuthClick: () -> Unit,
    onBackClick: () -> Unit,
    chooseAuthViewModel: ChooseAuthViewModel
) {
    // The view model goes to AuthScreen unchanged; only the bottom slot differs here.
    AuthScreen(chooseAuthViewModel, content = {
        AlternativeAuthScreenContent(onIdGovUAAuthClick)
    }, showBackButton = true, onBackClick = onBackClick)
}

@Composable
internal fun AlternativeAuthScreenContent(onIdGovUAAuthClick: () -> Unit) {
    Text(
        text = stringResource(id = R.string.continue_),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )

    // The 40 dp top padding spaces the button from the caption above it, and onIdGovUAAuthClick is
    // its only action.
    OutlinedActionButtonContent(
        onClick = onIdGovUAAuthClick,
        modifier = Modifier
            .padding(top = 40.dp)
            .fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = ButtonPaddings.horizontalPadding, vertical = 8.dp),
        content = {
            Text(text = stringResource(id = R.string.id_gov_ua))
        }
    )
}
