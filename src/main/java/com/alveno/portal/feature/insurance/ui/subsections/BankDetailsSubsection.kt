/*
 * Renders the bank-details part of an insurance form as a stateless Compose block: a title, a
 * radio group offering three bank options and, only when the account option is chosen, a file
 * upload block followed by four text fields. Every value and validation result comes from the
 * caller, and every change, focus change or file action goes back through a callback. The caller
 * therefore owns all state and must pass updated values back before anything on screen changes.
 * Once any file is present, the text fields are shown but disabled.
 */
package com.alveno.portal.feature.insurance.ui.subsections

import com.alveno.portal.feature.core.uicomponents.file.UploadResult
import java.io.File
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

import com.alveno.portal.feature.core.uicomponents.buttons.radio.RadioButtonData
import com.alveno.portal.feature.core.uicomponents.buttons.radio.ColumnRadioGroup
import com.alveno.portal.feature.core.uicomponents.textfields.ValidatedTextField
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.insurance.InsuranceStringIds
import com.alveno.portal.feature.insurance.ui.BankTypeUIModel
import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel
import app.insurance.claim2.InsuranceFileUIModel

/**
 * The modifier parameter applies only to the outer Column; each inner element sets its own fixed
 * top padding.
 */
@Composable
fun BankDetailsSubsection(
    bankType: BankTypeUIModel,
    onBankTypeChanged: (BankTypeUIModel) -> Unit,
    bankName: String,
    onBankNameChanged: (String) -> Unit,
    bankNameValidationResult: ValidationResult,
    onBankNameFocusChanged: (Boolean) -> Unit,
    iban: String,
    onIBANChanged: (String) -> Unit,
    ibanValidationResult: ValidationResult,
    onIBANFocusChanged: (Boolean) -> Unit,
    taxNumber: String,
    onTaxNumberChanged: (String) -> Unit,
    taxNumberValidationResult: ValidationResult,
    onTaxNumberFocusChanged: (Boolean) -> Unit,
    bankCode: String,
    onBankCodeChanged: (String) -> Unit,
    bankCodeValidationResult: ValidationResult,
    onBankCodeFocusChanged: (Boolean) -> Unit,
    files: List<InsuranceFileUIModel>,
    onFileUpload: (FileCategoryUIModel, List<File>, UploadResult?) -> Unit,
    onFileClick: (InsuranceFileUIModel) -> Unit,
    onFileDelete: (FileCategoryUIModel, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shared modifier gives all four text fields full width and 12 dp of top spacing, so
    // changing it moves all of them together.
    val fieldModifier = Modifier.fillMaxWidth().padding(top = 12.dp)
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(InsuranceStringIds.bankDetailsTitle),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
        // The order of this list sets both the order of the radio buttons on screen and the index
        // used for the selection. Reordering it keeps the two consistent.
        val bankOptions = listOf(
            BankTypeUIModel.PRIVAT,
            BankTypeUIModel.OSCHAD,
            BankTypeUIModel.ACCOUNT,
        )
        // indexOf gives -1 when bankType is none of the three listed options.
        val selectedIndex = bankOptions.indexOf(bankType)
        // Each button's onClick captures its own option, so a click reports exactly that option.
        // The highlighted button changes only after the caller passes the new bankType back in.
        val radioButtons = bankOptions.map { bankTypeModel ->
            RadioButtonData(
                onClick = { onBankTypeChanged(bankTypeModel) },
                titleResId = bankTypeModel.titleResId,
            )
        }
        ColumnRadioGroup(
            selectedIndex = selectedIndex,
            buttons = radioButtons,
            modifier = Modifier.padding(top = 16.dp),
        )
        // The upload block and fields appear only for ACCOUNT. For PRIVAT or OSCHAD only the title
        // and radio group render, and the field values passed in are not displayed.
        if (bankType == BankTypeUIModel.ACCOUNT) {
            // The fields are enabled only while the whole files list is empty. It is not filtered
            // by category, so uploading one file disables all four fields, and deleting every file
            // enables them again.
            val enabled = files.isEmpty()
            // The size limit is computed as a Long: 10 × 1024 × 1024 = 10,485,760 bytes.
            FileBasedSubsection(
                fileCategory = FileCategoryUIModel.ACCOUNT_DETAILS,
                files = files,
                onFileUpload = onFileUpload,
                onViewClick = onFileClick,
                onFileDelete = onFileDelete,
                modifier = Modifier.padding(top = 16.dp),
                description = stringResource(InsuranceStringIds.accountDetailsTitle),
            )
            // Capitalization is set to Characters so the IBAN is typed in upper case. The Next
            // action moves on to the tax number field.
            ValidatedTextField(
                value = iban,
                onValueChange = onIBANChanged,
                hintText = stringResource(InsuranceStringIds.ibanLabel),
                validationResult = ibanValidationResult,
                modifier = fieldModifier,
                enabled = enabled,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    imeAction = ImeAction.Next,
                ),
                onFocusChanged = onIBANFocusChanged,
            )
            // NumberPassword requests a numeric keyboard for the tax number.
            ValidatedTextField(
                value = taxNumber,
                onValueChange = onTaxNumberChanged,
                hintText = stringResource(InsuranceStringIds.taxNumberLabel),
                validationResult = taxNumberValidationResult,
                modifier = fieldModifier,
                enabled = enabled,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Next,
                ),
                onFocusChanged = onTaxNumberFocusChanged,
            )
            // The bank code uses the same numeric keyboard and Next action as the tax number.
            ValidatedTextField(
                value = bankCode,
                onValueChange = onBankCodeChanged,
                hintText = stringResource(InsuranceStringIds.bankCodeLabel),
                validationResult = bankCodeValidationResult,
                modifier = fieldModifier,
                enabled = enabled,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Next,
                ),
                onFocusChanged = onBankCodeFocusChanged,
            )
            // The bank name is the last field in on-screen order (IBAN, tax number, bank code,
            // bank name), which is why it alone uses the Done action. This order differs from the
            // parameter order.
            ValidatedTextField(
                value = bankName,
                onValueChange = onBankNameChanged,
                hintText = stringResource(InsuranceStringIds.bankNameLabel),
                validationResult = bankNameValidationResult,
                modifier = fieldModifier,
                enabled = enabled,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    imeAction = ImeAction.Done,
                ),
                onFocusChanged = onBankNameFocusChanged,
            )
        }
    }
}
