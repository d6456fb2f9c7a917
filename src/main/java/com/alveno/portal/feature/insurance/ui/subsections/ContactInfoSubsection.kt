/*
 * Renders the insurance form's identity and contact fields as one stateless column. Every value,
 * validation result and focus handler comes in from the caller, and each edit goes back out
 * through the matching callback, so the caller owns all form state and must recompose with new
 * values for typing to appear. The order on screen differs from the parameter order. Identity
 * fields come first, then a contact-info header, then the address, phone, email and event fields.
 * All fields share one base modifier.
 */
package com.alveno.portal.feature.insurance.ui.subsections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.textfields.ValidatedTextField
import com.alveno.portal.feature.core.uicomponents.textfields.DateTextFieldWithValidation
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.R
import java.util.Date
import java.util.Locale

/**
 * Each text field takes four parameters: the current value, a change callback, its
 * ValidationResult and a focus callback. The two date fields take nullable Date values, but their
 * change callbacks only ever receive a non-null Date. The passed modifier is applied only to the
 * outer column, never to the fields.
 */
@Composable
fun ContactInfoSubsection(
    passportNumber: String,
    onPassportNumberChanged: (String) -> Unit,
    passportNumberValidationResult: ValidationResult,
    onPassportNumberFocusChanged: (Boolean) -> Unit,

    issuedBy: String,
    onIssuedByChanged: (String) -> Unit,
    issuedByValidationResult: ValidationResult,
    onIssuedByFocusChanged: (Boolean) -> Unit,

    countryOfCitizenship: String,
    onCountryOfCitizenshipChanged: (String) -> Unit,
    countryOfCitizenshipValidationResult: ValidationResult,
    onCountryOfCitizenshipFocusChanged: (Boolean) -> Unit,

    countryOfResidence: String,
    onCountryOfResidenceByChanged: (String) -> Unit,
    countryOfResidenceValidationResult: ValidationResult,
    onCountryOfResidenceFocusChanged: (Boolean) -> Unit,

    residentialAddress: String,
    onResidentialAddressByChanged: (String) -> Unit,
    residentialAddressValidationResult: ValidationResult,
    onResidentialAddressFocusChanged: (Boolean) -> Unit,

    phone: String,
    onPhoneChanged: (String) -> Unit,
    phoneValidationResult: ValidationResult,
    onPhoneFocusChanged: (Boolean) -> Unit,

    email: String,
    onEmailChanged: (String) -> Unit,
    emailValidationResult: ValidationResult,
    onEmailFocusChanged: (Boolean) -> Unit,

    eventName: String,
    onEventNameChanged: (String) -> Unit,
    eventNameValidationResult: ValidationResult,
    onEventNameFocusChanged: (Boolean) -> Unit,

    locale: Locale,

    dateOfIssue: Date?,
    maxAvailableDateOfIssue: Date?,
    onDateOfIssueChanged: (Date) -> Unit,
    onDateOfIssueFocusChanged: (Boolean) -> Unit,
    dateOfIssueValidationResult: ValidationResult,

    dateOfEvent: Date?,
    onDateOfEventChanged: (Date) -> Unit,
    onDateOfEventFocusChanged: (Boolean) -> Unit,
    dateOfEventValidationResult: ValidationResult,

    modifier: Modifier = Modifier
) {
    // Built from a fresh Modifier rather than the caller's modifier, so caller sizing affects only
    // the column. Every field gets full width and 12 dp top spacing unless it appends more.
    val fieldModifier = Modifier
        .fillMaxWidth()
        .padding(top = 12.dp)

    // The column stacks its children vertically in call order, so reordering the calls below
    // reorders the form on screen.
    Column(
        modifier = modifier
    ) {
        // Passport number uses sentence capitalization and an IME Next action. It is one of the
        // two fields that pass requestFocus = true.
        ValidatedTextField(
            value = passportNumber,
            onValueChange = onPassportNumberChanged,
            modifier = fieldModifier,
            hintText = stringResource(R.string.passport_number),
            validationResult = passportNumberValidationResult,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next,
            ),
            enabled = true,
            onFocusChanged = onPassportNumberFocusChanged
        )

        // Country of citizenship appears directly after passport number on screen, although its
        // parameters are declared after those for issued-by. Like passport number, it passes
        // requestFocus = true.
        ValidatedTextField(
            value = countryOfCitizenship,
            onValueChange = onCountryOfCitizenshipChanged,
            modifier = fieldModifier,
            hintText = stringResource(R.string.country_of_citizenship),
            validationResult = countryOfCitizenshipValidationResult,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next
            ),
            enabled = true,
            onFocusChanged = onCountryOfCitizenshipFocusChanged
        )

        // Issued-by is multi-line with at least four lines and leaves imeAction at the
        // KeyboardOptions default, unlike the single-line fields that set Next.
        ValidatedTextField(
            value = issuedBy,
            onValueChange = onIssuedByChanged,
            modifier = fieldModifier,
            hintText = stringResource(R.string.issued_by),
            validationResult = issuedByValidationResult,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences
            ),
            enabled = true,
            minLines = 4,
            onFocusChanged = onIssuedByFocusChanged
        )

        // Date of issue is the only date field given an upper bound. maxAvailableDateOfIssue is
        // nullable and is forwarded as is.
        DateTextFieldWithValidation(
            date = dateOfIssue,
            locale = locale,
            modifier = fieldModifier,
            onDateChanged = onDateOfIssueChanged,
            hintText = stringResource(R.string.date_of_issue),
            validationResult = dateOfIssueValidationResult,
            maxDate = maxAvailableDateOfIssue,
            onFocusChanged = onDateOfIssueFocusChanged
        )

        // Country of residence sets an IME Next action but does not pass requestFocus.
        ValidatedTextField(
            value = countryOfResidence,
            onValueChange = onCountryOfResidenceByChanged,
            modifier = fieldModifier,
            hintText = stringResource(R.string.country_of_residence),
            validationResult = countryOfResidenceValidationResult,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next
            ),
            enabled = true,
            onFocusChanged = onCountryOfResidenceFocusChanged
        )

        // Inside apply the receiver is Modifier.Companion, so the bare fillMaxWidth() call below
        // resolves to Modifier.fillMaxWidth(). The value returned by apply is discarded, and the
        // block serves only to emit the Text.
        Modifier.Companion.apply {
            // The section header has 16 dp top spacing, which is larger than the 12 dp between
            // fields, to set the contact block apart visually.
            Text(
                modifier = fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(R.string.contact_info),
                style = MaterialTheme.typography.titleMedium
            )
        }

        // This padding chains onto fieldModifier, so the two top paddings add up. For example, 12
        // dp plus 10 dp gives 22 dp of space below the header. The field is multi-line with a
        // four-line minimum.
        ValidatedTextField(
            modifier = fieldModifier
                .padding(top = 10.dp),
            value = residentialAddress,
            onValueChange = onResidentialAddressByChanged,
            hintText = stringResource(R.string.residential_address),
            validationResult = residentialAddressValidationResult,
            enabled = true,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences
            ),
            minLines = 4,
            onFocusChanged = onResidentialAddressFocusChanged
        )

        // Phone requests the phone keyboard type and sets no capitalization, so digits and symbols
        // are entered without automatic case changes.
        ValidatedTextField(
            modifier = fieldModifier,
            value = phone,
            onValueChange = onPhoneChanged,
            hintText = stringResource(R.string.phone),
            validationResult = phoneValidationResult,
            enabled = true,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Phone
            ),
            onFocusChanged = onPhoneFocusChanged
        )

        // Email requests the email keyboard type and also sets no capitalization.
        ValidatedTextField(
            modifier = fieldModifier,
            value = email,
            onValueChange = onEmailChanged,
            hintText = stringResource(R.string.email),
            validationResult = emailValidationResult,
            enabled = true,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Email
            ),
            onFocusChanged = onEmailFocusChanged
        )

        // Date of event passes no maxAvailableDate, so it relies on whatever default the date
        // field applies. It shares the same locale as date of issue.
        DateTextFieldWithValidation(
            date = dateOfEvent,
            locale = locale,
            modifier = fieldModifier,
            onDateChanged = onDateOfEventChanged,
            hintText = stringResource(R.string.date_of_event),
            validationResult = dateOfEventValidationResult,
            onFocusChanged = onDateOfEventFocusChanged
        )

        // Event name is the last field and, like the other multi-line fields, has no IME action
        // set. Because nothing follows it, the Next chain from the earlier single-line fields ends
        // before this point.
        ValidatedTextField(
            modifier = fieldModifier,
            value = eventName,
            onValueChange = onEventNameChanged,
            hintText = stringResource(R.string.event_name),
            validationResult = eventNameValidationResult,
            enabled = true,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences
            ),
            minLines = 4,
            onFocusChanged = onEventNameFocusChanged
        )
    }
}
