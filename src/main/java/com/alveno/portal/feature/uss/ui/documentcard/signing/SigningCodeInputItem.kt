/*
 * Builds the lazy-list row where the user enters the signing code. The placeholder is chosen by
 * signing method, and typed and SMS-autofilled values both go through the same onCodeInputChange
 * callback. The field keeps no text state of its own: codeInput comes back from the caller, which
 * must store each change for the field to update. The error flag comes from comparing the current
 * input with savedSigningCode, and wrongCodeFilled supplies the error text.
 */
package com.alveno.portal.feature.uss.ui.documentcard.signing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.core.uicomponents.textfields.KeyboardInputTextField

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun LazyItemScope.SigningCodeInputItem(
    signingMethod: DocumentSigningMethod,
    codeInput: String,
    savedSigningCode: String,
    onCodeInputChange: (String) -> Unit,
    wrongCodeFilled: String,
    recompositionCounter: MutableIntState
) {
    // EMAIL and SMS each get their own placeholder string, and every other signing method shares a
    // third one.
    val placeholderText = when (signingMethod) {
        DocumentSigningMethod.EMAIL -> stringResource(2131887874)
        DocumentSigningMethod.SMS -> stringResource(2131887875)
        else -> stringResource(2131887876)
    }
    // The error shows only while the input exactly equals savedSigningCode, so changing even one
    // character clears it. For example, with a saved code of 1234, an input of 1234 shows the
    // error and an input of 1235 does not.
    val isWrongCode = codeInput == savedSigningCode
    KeyboardInputTextField(
        modifier = Modifier
            .padding(
                top = 28.dp
            )
            .fillMaxWidth()
            // fills the field with a one-time code received by SMS
            .autofill(
                listOf(AutofillType.SmsOtpCode),
                onFill = { onCodeInputChange(it) }
            ),
        inputFieldValue = codeInput,
        onInputFieldValueChange = {
            onCodeInputChange(it)
        },
        placeholderText = placeholderText,
        isPasswordField = false,
        isFocusOnRequesterEnabled = false,
        errorText = wrongCodeFilled,
        isError = isWrongCode,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
    )
    // Counts every composition of this item into the shared state; the write runs after each
    // successful composition, so readers of the counter see how often this item was redrawn.
    SideEffect { recompositionCounter.intValue += 1 }
}
