/*
 * Compose bottom sheets for signing a document: one to choose how the one-time code is sent, and
 * one to enter that code, with a resend countdown. Each sheet keeps its own state: the chosen
 * method in one, the typed code and seconds left in the other. Both reset that state in a
 * LaunchedEffect keyed on enabled, and compose nothing while it is false. The code sheet shows an
 * error only while the typed code equals wrongCode. Its content reads a shared scrollOffset state
 * to scroll when the keyboard opens.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.R
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sheet.AppBottomSheet
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.textPrimary
import com.alveno.portal.feature.core.uicomponents.theme.SecondaryTextColor

/**
 * Keeps a local selection apart from preselectedMethod and passes both to the footer, so taps
 * change nothing outside until the footer calls saveSelection. A preselected method outside the
 * three listed falls back to SMS, so a value such as one not in values starts the sheet on SMS.
 */
@Composable
fun SigningMethodBottomSheet(
    enabled: Boolean,
    preselectedMethod: DocumentSigningMethod,
    close: () -> Unit,
    saveSelection: (DocumentSigningMethod) -> Unit
) {
    // This list sets both the allowed methods and the order the content receives them in.
    val values = listOf(
        DocumentSigningMethod.SMS,
        DocumentSigningMethod.EMAIL,
        DocumentSigningMethod.SMS_AND_EMAIL
    )

    // remember has no key, so a new preselectedMethod is only picked up when the LaunchedEffect
    // below reruns on an enabled change.
    val (selectedValue, setSelectedValue) = remember {
        mutableStateOf(
            if (values.contains(preselectedMethod)) preselectedMethod else DocumentSigningMethod.SMS
        )
    }

    // Resets the selection to the preselected method whenever the sheet is shown or hidden
    LaunchedEffect(enabled) {
        setSelectedValue(if (values.contains(preselectedMethod)) preselectedMethod else DocumentSigningMethod.SMS)
    }

    // While disabled nothing is composed, but the remembered selection survives until the effect
    // resets it.
    if (enabled) {
        AppBottomSheet(
            onDismissRequest = close,
            isFullHeight = false,
            content = {
                SigningMethodBottomSheetContent(
                    values = values,
                    preselectedMethod = selectedValue
                ) {
                    // Row taps only update local state; nothing is saved here.
                    setSelectedValue(it)
                }
            },
            header = {
                SigningInstructions()
            },
            bottomContent = {
                SpinnerFooterSlotContent(
                    close = close,
                    saveSelection = saveSelection,
                    preselectedValue = preselectedMethod,
                    selectedValue = selectedValue
                )
            },
            isScrollable = false,
            dismissOnOutsideClick = true
        )
    }
}

/**
 * Header for the method sheet: a bold centred title with the guide text 24 dp below it.
 */
@Composable
fun SigningInstructions() {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.otp_sign_document_guide_1),
            color = textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = stringResource(R.string.otp_sign_document_guide_2),
            modifier = Modifier.padding(top = 24.dp),
            color = SecondaryTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * isSign only selects the subtitle text; code entry, the countdown and the buttons behave the same
 * for signing and approval. The caller supplies wrongCode and errorMessage after a rejected
 * submit, and clears them through resetWrongCode.
 */
@Composable
fun SigningOrApprovalConfirmationBottomSheet(
    enabled: Boolean,
    isSign: Boolean,
    method: DocumentSigningMethod,
    title: String?,
    wrongCode: String?,
    errorMessage: String?,
    resetWrongCode: () -> Unit,
    resend: () -> Unit,
    cancel: () -> Unit,
    signOrApprove: (String) -> Unit,
) {
    // The typed code lives here rather than in the caller, so signOrApprove is the only way it
    // leaves this composable.
    val (codeInput, setCodeInput) = remember { mutableStateOf("") }
    // Starts at 30 and counts to 0 in one-second steps, so the first countdown ends about 30
    // seconds after opening.
    val remainingSeconds = remember { mutableLongStateOf(30L) }
    val scope = rememberCoroutineScope()
    // Handle to the latest resend countdown. That countdown runs in the composition scope, not in
    // the effect's, so only this handle lets the effect cancel it.
    val resendJob = remember { mutableStateOf<Job?>(null) }

    // Keyed on enabled, so the code is cleared and the timer restarted each time the sheet is
    // shown; hiding it stops a resend countdown and otherwise does nothing.
    LaunchedEffect(enabled) {
        resendJob.value?.cancel()
        if (enabled) {
            setCodeInput("")
            remainingSeconds.longValue = 30L
            // The countdown runs in the effect's scope, so it is cancelled when enabled changes
            // and only one loop started on open takes one second off per tick.
            launch {
                while (remainingSeconds.longValue > 0) {
                    delay(1_000)
                    remainingSeconds.longValue -= 1
                }
            }
        }
    }

    // Setting the seconds to 0 makes any loop still running exit at its next check. This lambda
    // serves both outside dismissal and the cancel button.
    val onClose = {
        setCodeInput("")
        remainingSeconds.longValue = 0L
        cancel()
    }

    if (enabled) {
        AppBottomSheet(
            onDismissRequest = onClose,
            isFullHeight = false,
            content = {
                SigningOrApprovalConfirmationBottomSheetContent(
                    method = method,
                    title = title,
                    code = codeInput,
                    setCode = {
                        // Typing after a rejected code clears the previous error
                        if (codeInput == wrongCode) resetWrongCode()
                        setCodeInput(it)
                    },
                    wrongCode = wrongCode,
                    errorMessage = if (codeInput == wrongCode) errorMessage else null,
                    remainingSeconds = remainingSeconds.longValue,
                    resend = {
                        resend()
                        remainingSeconds.longValue = 30L
                        resendJob.value = scope.launch {
                            // The resend loop is cancelled when enabled changes, as the countdown
                            // started on open is.
                            while (enabled && remainingSeconds.longValue > 0) {
                                // Cancellation takes effect at delay, so a cancelled loop stops
                                // before taking off another second.
                                delay(1_000)
                                remainingSeconds.longValue -= 1
                            }
                        }
                    }
                )
            },
            header = {
                SigningSubtitle(isSign)
            },
            bottomContent = {
                SigningConfirmationButtons(
                    code = codeInput,
                    wrongCode = wrongCode,
                    signOrApprove = signOrApprove,
                    cancel = onClose
                )
            },
            isScrollable = false,
            dismissOnOutsideClick = true
        )
    }
}

/**
 * Lays out icon, title, code field and timer in a lazy column and passes the same scrollOffset
 * state to each item. This composable only reads it, as the distance to scroll when the keyboard
 * opens. The 64 dp bottom padding leaves space under the timer.
 */
@Composable
fun SigningOrApprovalConfirmationBottomSheetContent(
    method: DocumentSigningMethod,
    title: String?,
    code: String,
    setCode: (String) -> Unit,
    wrongCode: String?,
    errorMessage: String?,
    remainingSeconds: Long,
    resend: () -> Unit
) {
    val listState = rememberLazyListState()
    val scrollOffset = remember { mutableIntStateOf(0) }
    // Recomputed on every recomposition; true while the keyboard's bottom inset is above 0 px.
    val imeVisible by rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 64.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            SigningConfirmationIcon(scrollOffset = scrollOffset)
        }

        item {
            SigningConfirmationTitle(
                title = title,
                scrollOffset = scrollOffset
            )
        }

        item {
            SigningCodeField(
                method = method,
                code = code,
                wrongCode = wrongCode,
                setCode = setCode,
                errorMessage = errorMessage,
                scrollOffset = scrollOffset
            )
        }

        item {
            SigningTimerSection(
                scrollOffset = scrollOffset,
                remainingSeconds = remainingSeconds,
                onResend = resend
            )
        }
    }

    // Keeps the code field in view while the keyboard is open
    LaunchedEffect(imeVisible) {
        if (imeVisible) {
            // Scrolls by the offset's current value in pixels, so a value of 120 moves the list
            // 120 px and 0 leaves it in place. It runs only when imeVisible turns true, not while
            // the keyboard stays open.
            listState.animateScrollBy(scrollOffset.intValue.toFloat())
        }
    }
}

/**
 * true selects the signing subtitle, false the approval one; the style matches the method sheet's
 * title.
 */
@Composable
fun SigningSubtitle(isSign: Boolean) {
    Text(
        text = stringResource(if (isSign) R.string.otp_sign_document_sub_title else R.string.loa_sign_document_sub_title),
        modifier = Modifier.fillMaxWidth(),
        color = textPrimary,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLarge
    )
}
