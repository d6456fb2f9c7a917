/*
 * Shows a bottom sheet that asks for an email address for sending a PDF and reports the user's
 * actions through callbacks. It keeps no state: the caller owns the email text, its validation
 * result and whether confirming is allowed. The public function builds the sheet frame with a
 * titled header and a close icon, and passes every value unchanged to the private content
 * function, which lays out the controls.
 */
package com.alveno.portal.feature.payslips.uielements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.uicomponents.buttons.ActionButton
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetWithCloseIconHeaderFooter
import com.alveno.portal.feature.core.uicomponents.textfields.ValidatedTextField
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.R


/**
 * The caller must feed the value from onEmailChange back in as email for typing to show, and must
 * decide when isConfirmEnabled becomes true, since nothing here checks the address.
 */
@Composable
internal fun SendPDFBottomSheet(
    email: String,
    emailValidationResult: ValidationResult,
    onEmailChange: (String) -> Unit,
    isConfirmEnabled: Boolean,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier.Companion
) {
    val title = stringResource(R.string.sendPdfTitle)
    // onClose goes to the frame as well as to the content, so the header's close icon and the
    // Close button run the same handler.
    BottomSheetWithCloseIconHeaderFooter(
        title = title,
        height = 330.dp,
        modifier = modifier,
        onDismissRequest = onClose,
        content = {
            SendPDFBottomSheetContent(
                email = email,
                emailValidationResult = emailValidationResult,
                onEmailChange = onEmailChange,
                isConfirmEnabled = isConfirmEnabled,
                onConfirm = onConfirm,
                onClose = onClose
            )
        }
    )
}

/**
 * Stacks the description, the email field and the button row in a full-width column with 18.dp
 * side padding.
 */
@Composable
private fun SendPDFBottomSheetContent(
    email: String,
    emailValidationResult: ValidationResult,
    onEmailChange: (String) -> Unit,
    isConfirmEnabled: Boolean,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier.Companion
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
    ) {
        Text(
            text = stringResource(R.string.sendPdfDescription),
            modifier = Modifier.Companion
                .fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium,
            color = AppColorPalette.bodyTextColor
        )

        // Shows the value and validation result it is given. Each edit goes straight to
        // onEmailChange, and the email keyboard type asks for an email-style soft keyboard.
        ValidatedTextField(
            value = email,
            onValueChange = onEmailChange,
            hintText = stringResource(R.string.emailLabel),
            validationResult = emailValidationResult,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            false,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Companion.Email
            )
        )

        // Both buttons have weight 1f, so they split the width left after the 22.dp gap equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(22.dp)
        ) {
            OutlinedActionButtonResId(
                textResId = R.string.close,
                onClick = onClose,
                modifier = Modifier
                    .weight(1f)
            )
            // While isConfirmEnabled is false the button is disabled, so onConfirm cannot fire
            // from here.
            ActionButton(
                textResId = R.string.confirm,
                onClick = onConfirm,
                enabled = isConfirmEnabled,
                modifier = Modifier
                    .weight(1f)
            )
        }
    }
}
