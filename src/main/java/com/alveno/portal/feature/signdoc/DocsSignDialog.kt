/*
 * Shows a closable alert dialog with one text field bound to otp, a sign button and a link-style
 * button that requests a new otp. The dialog keeps no state of its own. The field shows otp and
 * sends each edit out through onOtpChanged, so the caller must store the new value and recompose
 * with it, or the typed text will not appear. Signing, asking for a new otp and closing are all
 * passed to the caller's callbacks.
 */
package com.alveno.portal.feature.signdoc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.uicomponents.buttons.ActionButtonWithResId
import com.alveno.portal.feature.core.uicomponents.buttons.UnderlinedTextActionButton
import com.alveno.portal.feature.core.uicomponents.dialogs.AppAlertDialog
import com.alveno.portal.feature.core.uicomponents.textfields.AppTextFieldDefaults

@Composable
internal fun DocsSignDialog(
    otp: String,
    onOtpChanged: (String) -> Unit,
    isSignButtonEnabled: Boolean,
    onSignClick: () -> Unit,
    onRequestNewOtpClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(StringResIds.docsSignDialogTitle)
    // Any dismiss request from AppAlertDialog goes to onCloseClick. The modifier is applied to the
    // whole dialog, not to the text field.
    AppAlertDialog(
        modifier = modifier,
        title = title,
        showCloseIcon = true,
        onDismissRequest = onCloseClick,
        textFieldContent = {
            OutlinedTextField(
                value = otp,
                onValueChange = onOtpChanged,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Companion.d()),
                colors = AppTextFieldDefaults.outlinedColors(),
            )
        },
        actionContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Only the caller's flag decides whether this button is enabled; the dialog never
                // checks otp itself.
                ActionButtonWithResId(
                    modifier = Modifier.fillMaxWidth(),
                    textResId = StringResIds.signButtonText,
                    onClick = onSignClick,
                    isEnabled = isSignButtonEnabled,
                )
                // This button has no enabled flag, so it is always clickable.
                UnderlinedTextActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    textResId = StringResIds.requestNewOtpButtonText,
                    onClick = onRequestNewOtpClick,
                )
            }
        },
    )
}
