/*
 * Shows a bottom sheet where the user enters a six-digit code to sign a document, with a countdown
 * before a resend is offered. SigningConfirmationBottomSheet holds the code and the remaining
 * seconds and passes them to SigningConfirmationBottomSheetContent, which reports edits through
 * setCode and clicks through resend. The countdown runs in a coroutine from
 * rememberCoroutineScope, so recomposition alone does not cancel it. Both cancel paths set
 * secondsLeft to zero before calling cancel, and OK passes the code to sign.
 */
package com.alveno.portal.feature.uss.documentcard.signing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetWithCloseIconHeaderFooter
import com.alveno.portal.feature.core.uicomponents.textfields.AppOutlinedTextField
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.uss.R
import com.alveno.portal.feature.uss.search.filters.CancelOkBottomSheetFooter
import app.res.Drawables
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Renders nothing while showSigningConfirmation is false; the caller controls visibility and
 * handles the resend, cancel and sign events.
 */
@Composable
fun SigningConfirmationBottomSheet(
    showSigningConfirmation: Boolean,
    method: DocumentSigningMethod,
    bodyText: String,
    resend: () -> Unit,
    cancel: () -> Unit,
    sign: (String) -> Unit,
) {
    // This function never clears the code, so it keeps its value when the sheet is hidden and
    // shown again.
    var code by remember { mutableStateOf("") }
    var secondsLeft by remember {
        mutableIntStateOf(30)
    }
    val coroutineScope = rememberCoroutineScope()
    var timerJob by remember { mutableStateOf<Job?>(null) }

    // Counts down from 30 seconds, once per second, while the sheet is shown
    fun startTimer() {
        // Each call cancels the previous coroutine and launches a new one. The loop checks secondsLeft after every one-second
        // delay, so setting it to zero elsewhere ends the loop at its next check. The flag it
        // reads is the value captured in the composition that defined startTimer.
        timerJob?.cancel()
        timerJob = coroutineScope.launch {
            secondsLeft = 30
            while (showSigningConfirmation && secondsLeft > 0) {
                delay(1000)
                secondsLeft--
            }
        }
    }

    // Runs on first composition and whenever the flag changes. When the flag turns false, the call
    // resets secondsLeft to 30 and skips the loop.
    LaunchedEffect(showSigningConfirmation) {
        startTimer()
    }
    if (showSigningConfirmation)
        // The close icon is hidden, but onCloseClick does the same as Cancel. Resend calls the
        // caller's resend first and then restarts the count at 30.
        BottomSheetWithCloseIconHeaderFooter(
            onCloseClick = {
                secondsLeft = 0
                cancel()
            },
            showCloseIcon = false,
            content = {
                SigningConfirmationBottomSheetContent(
                    method = method,
                    bodyText = bodyText,
                    code = code,
                    setCode = { code = it },
                    secondsLeft = secondsLeft,
                    resend = {
                        resend()
                        startTimer()
                    }
                )
            },
            header = {
                SigningConfirmationBottomSheetHeader()
            },
            footer = {
                CancelOkBottomSheetFooter(
                    okButtonTextId = R.string.signing_confirmation_ok,
                    isOkEnabled = code.length == 6,
                    okAction = { sign(code) },
                    cancelAction = {
                        secondsLeft = 0
                        cancel()
                    }
                )
            },
            isScrollable = false,
            skipPartiallyExpanded = true
        )
}

/**
 * Holds no state of its own: it shows the code and secondsLeft it is given and reports changes
 * upward.
 */
@Composable
fun SigningConfirmationBottomSheetContent(
    method: DocumentSigningMethod,
    bodyText: String,
    code: String,
    setCode: (String) -> Unit,
    secondsLeft: Int,
    resend: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Color.Unspecified draws the drawable in its own colors.
        Icon(
            painter = painterResource(Drawables.signingIcon),
            contentDescription = null,
            modifier = Modifier.padding(top = 24.dp),
            tint = Color.Unspecified
        )

        Text(
            text = bodyText,
            modifier = Modifier
                .padding(top = 16.dp),
            color = AppColorPalette.getPaletteColor6(),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )

        // Any edit longer than six characters is dropped, so the code never exceeds the length
        // that enables OK.
        AppOutlinedTextField(
            value = code,
            onValueChange = {
                if (it.length <= 6)
                    setCode(it)
            },
            placeholder = stringResource(
                when (method) {
                    // SMS and EMAIL each get their own hint; any other method falls back to the
                    // generic one.
                    DocumentSigningMethod.SMS -> R.string.signing_code_sms_hint
                    DocumentSigningMethod.EMAIL -> R.string.signing_code_email_hint
                    else -> R.string.signing_code_hint
                }
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp),
            readOnly = false,
            isError = false,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
        )
        // The fixed height keeps this area the same size whether the timer or the link is shown.
        Column(
            modifier = Modifier
                .height(110.dp)
                .padding(top = 36.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When secondsLeft is zero or less, the clickable resend link replaces the timer.
            if (secondsLeft > 0) {
                Text(
                    text = stringResource(R.string.signing_code_resend_timer),
                    color = AppColorPalette.getPaletteColor17(),
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
                // Minutes and seconds are formatted with a manual zero pad: 30 gives "0 : 30", and
                // 65 gives "1 : 05".
                val min = secondsLeft / 60
                val sec = secondsLeft % 60
                val leadingZero = if (sec < 10) "0" else ""
                Text(
                    text = "%d : %s%d".format(min, leadingZero, sec),
                    color = AppColorPalette.getPaletteColor17(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
            } else {
                Text(
                    text = stringResource(R.string.signing_code_resend),
                    modifier = Modifier.clickable { resend() },
                    color = AppColorPalette.getPaletteColor6(),
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
fun SigningConfirmationBottomSheetHeader() {
    // fontSize overrides the size that titleLarge would set.
    Text(
        text = stringResource(R.string.signing_confirmation_title),
        modifier = Modifier.fillMaxWidth(),
        color = AppColorPalette.getPaletteColor6(),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge,
        textAlign = TextAlign.Center
    )
}
