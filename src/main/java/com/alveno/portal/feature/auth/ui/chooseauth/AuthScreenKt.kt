/*
 * Builds the shared scaffold for the authentication screens. A stateful entry point reads the view
 * model's state and passes plain values and callbacks to a stateless content composable. That
 * composable shows either a full-screen loader on its own, or a top bar, a logo, the caller's
 * content and a terms line. It then overlays FAQ and error dialogs whenever their strings are
 * non-null. Dismissing a dialog calls back into the view model, and the state it publishes
 * recomposes the screen.
 */
package com.alveno.portal.feature.auth.ui.chooseauth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.alveno.portal.R

import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import app.ads.ui.backButton
import app.ads.ui.closeButton
import app.ads.ui.infoButton
import com.alveno.portal.feature.core.uicomponents.dialogs.ErrorAlertDialog
import com.alveno.portal.feature.core.uicomponents.dialogs.HtmlAlertDialog
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun AuthScreen(
    chooseAuthViewModel: ChooseAuthViewModel,
    showBackButton: Boolean = false,
    onBackClick: (() -> Unit)? = null,
    showCloseButton: Boolean = false,
    onCloseClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The state is collected only while the lifecycle is at least started. Reading value during
    // composition makes this function recompose whenever the view model emits.
    val uiState = chooseAuthViewModel.state.collectAsStateWithLifecycle()
    val showProgress = uiState.value.showProgress
    val faq = uiState.value.faq
    val errorMessage = uiState.value.errorMessage

    // Closing the FAQ dialog calls resetAlternativeAuth and closing the error dialog calls
    // hideProgress, so the dialogs disappear only once the view model clears their fields.
    AuthScreenContent(
        showBackButton = showBackButton,
        onBackClick = onBackClick,
        showCloseButton = showCloseButton,
        onCloseClick = onCloseClick,
        onShowFAQClick = { chooseAuthViewModel.showFAQ() },
        onDismissFAQClick = { chooseAuthViewModel.resetAlternativeAuth() },
        onDismissAuthErrorClick = { chooseAuthViewModel.hideProgress() },
        showProgress = showProgress,
        faq = faq,
        errorMessage = errorMessage,
        modifier = modifier.semantics {
            // Applied to the root modifier so that test tags anywhere in this subtree are exposed
            // as resource ids to UI automation tests.
            testTagsAsResourceId = true
        },
        content = content,
    )
}

@Composable
fun AuthScreenContent(
    showBackButton: Boolean,
    onBackClick: (() -> Unit)?,
    showCloseButton: Boolean,
    onCloseClick: (() -> Unit)?,
    onShowFAQClick: () -> Unit,
    onDismissFAQClick: () -> Unit,
    onDismissAuthErrorClick: () -> Unit,
    showProgress: Boolean,
    faq: String?,
    errorMessage: String?,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // While loading, only the loader is shown
    if (showProgress) {
        // The early return also skips both dialogs, so a pending FAQ or error is hidden until
        // progress is false.
        FullScreenLoader()
        return
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
    ) {
        // With SpaceBetween, a lone FAQ button sits at the start. A back or close button plus FAQ
        // are pushed to opposite edges, and three buttons are spread evenly.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(39.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showBackButton) {
                // A button is drawn only when its flag is true and its callback is non-null; a
                // null callback hides it even if the flag is set.
                onBackClick?.let {
                    backButton(onClick = it)
                }
            }
            if (showCloseButton) {
                onCloseClick?.let {
                    closeButton(onClick = it)
                }
            }
            infoButton(onClick = onShowFAQClick)
        }
        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 60.dp, end = 8.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The Unspecified tint keeps the drawable's own colours instead of the content colour.
            // The null description marks the logo as decorative for accessibility.
            Icon(
                painter = painterResource(id = R.drawable.img_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 40.dp)
                    .size(width = 224.dp, height = 80.dp),
                tint = Color.Unspecified,
            )
            content()

            // The weighted spacer takes whatever height the content leaves, which pushes the terms
            // text to the bottom of the inner column.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.terms_and_conditions_part2_small),
                color = AppColorPalette.PALETTE_15,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 13.sp),
            )
        }
    }

    if (faq != null) {
        HtmlAlertDialog(formatFAQ(faq), onDismissFAQClick)
    }

    // The error dialog is composed after the FAQ dialog, so both can be open at once.
    if (errorMessage != null) {
        ErrorAlertDialog(text = errorMessage, onOkClick = onDismissAuthErrorClick)
    }
}

// Prepends the bold FAQ title to the given text
@Composable
private fun formatFAQ(inputText: String): String {
    // The input is appended unescaped. For input "Call us", the result is "<b>", then the title,
    // then "</b><br><br>Call us".
    return "<b>" + stringResource(id = R.string.faq) + "</b><br><br>" + inputText
}
