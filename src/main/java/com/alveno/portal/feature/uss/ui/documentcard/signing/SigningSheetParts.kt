/*
 * Parts of the signing sheets in SigningSheets.kt, declared nowhere: written from those calls (the method
 * list and its buttons, the confirmation icon, title, code field, resend timer and buttons).
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.R
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import com.alveno.portal.feature.core.uicomponents.buttons.radio.ColumnRadioGroup
import com.alveno.portal.feature.core.uicomponents.buttons.radio.RadioButtonData

/**
 * Lists the signing methods as radio buttons, and each button reports its own method through
 * onSelect.
 */
@Composable
fun SigningMethodBottomSheetContent(
    values: List<DocumentSigningMethod>,
    preselectedMethod: DocumentSigningMethod,
    onSelect: (DocumentSigningMethod) -> Unit,
) {
    // The group starts on preselectedMethod's position in values.
    ColumnRadioGroup(
        values.indexOf(preselectedMethod),
        values.map { method -> RadioButtonData({ onSelect(method) }, method.textResId) },
        modifier = Modifier.padding(16.dp),
    )
}

/**
 * The Cancel and OK row under the signing method picker.
 */
@Composable
fun SpinnerFooterSlotContent(
    close: () -> Unit,
    saveSelection: (DocumentSigningMethod) -> Unit,
    preselectedValue: DocumentSigningMethod,
    selectedValue: DocumentSigningMethod,
) {
    Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Both buttons take weight 1f, so they split the row equally around the 8 dp gap.
        OutlinedActionButtonResId(R.string.cancel, close, Modifier.weight(1f))
        // The choice is saved only when it differs from the preselected one; the sheet closes either way.
        ActionButton(R.string.ok, {
            if (selectedValue != preselectedValue) saveSelection(selectedValue) else close()
        }, Modifier.weight(1f))
    }
}

/**
 * The Cancel and Sign row of the confirmation sheet.
 */
@Composable
fun SigningConfirmationButtons(
    code: String,
    wrongCode: String?,
    signOrApprove: (String) -> Unit,
    cancel: () -> Unit,
) {
    Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedActionButtonResId(R.string.cancel, cancel, Modifier.weight(1f))
        // Sign is off while the code is empty or equals wrongCode. For example, with wrongCode
        // "1234" the button is off for "1234" and on again for "1235".
        ActionButton(R.string.docs_sign, { signOrApprove(code) }, Modifier.weight(1f), enabled = code.isNotEmpty() && code != wrongCode)
    }
}

@Composable
fun SigningConfirmationIcon(scrollOffset: MutableIntState) {
    // Color.Unspecified keeps the drawable's own colours instead of tinting it with the content
    // colour.
    Icon(painterResource(R.drawable.ic_sign_incomplete), contentDescription = null, tint = Color.Unspecified)
}

@Composable
fun SigningConfirmationTitle(title: String?, scrollOffset: MutableIntState) {
    // A null title shows as empty text, which still takes its 16 dp top padding.
    Text(title ?: "", modifier = Modifier.padding(top = 16.dp))
}

@Composable
fun SigningCodeField(
    method: DocumentSigningMethod,
    code: String,
    wrongCode: String?,
    setCode: (String) -> Unit,
    errorMessage: String?,
    scrollOffset: MutableIntState,
) {
    // The placeholder text depends on the method: one string for EMAIL, one for SMS, and a default
    // for every other method.
    val placeholder = when (method) {
        DocumentSigningMethod.EMAIL -> stringResource(R.string.signing_code_email)
        DocumentSigningMethod.SMS -> stringResource(R.string.signing_code_sms)
        else -> stringResource(R.string.signing_code_default)
    }
    // Both isError and supportingText follow errorMessage; when it is null, the supporting slot is
    // not drawn at all.
    OutlinedTextField(
        value = code,
        onValueChange = setCode,
        modifier = Modifier.fillMaxWidth().padding(top = 28.dp),
        placeholder = { Text(placeholder) },
        isError = errorMessage != null,
        supportingText = errorMessage?.let { { Text(it) } },
    )
}

@Composable
fun SigningTimerSection(scrollOffset: MutableIntState, remainingSeconds: Long, onResend: () -> Unit) {
    // While remainingSeconds is above zero, a plain timer label shows; at zero or below, the
    // resend link takes its place.
    if (remainingSeconds > 0) {
        Text(stringResource(R.string.signing_code_resend_timer), modifier = Modifier.padding(top = 24.dp))
    } else {
        // Only this branch is clickable, so onResend cannot fire while the countdown is still
        // running.
        Text(stringResource(R.string.signing_code_resend), modifier = Modifier.padding(top = 24.dp).clickable { onResend() })
    }
}
