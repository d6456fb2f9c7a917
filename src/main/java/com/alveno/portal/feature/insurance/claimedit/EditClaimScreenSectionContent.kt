/*
 * Renders one section of the claim editing form as a collapsible accordion, with the section's
 * fields in the body. The composable holds no state of its own. Every value, ValidationResult and
 * callback it receives is passed unchanged to EditClaimSectionDetails. The only thing it decides
 * is how the accordion wrapper is set up. Whether the section is open comes from the SectionItem.
 * Opening or closing is reported through expandSection and collapseSection, so the caller owns
 * which sections are expanded. The same two callbacks, the full sections list and the page are
 * also handed down to the details, so the body can act on sections other than this one.
 */
package com.alveno.portal.feature.insurance.claimedit

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.alveno.portal.feature.core.uicomponents.Accordion
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.insurance.ui.BankTypeUIModel
import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel
import com.alveno.portal.feature.insurance.ui.sections.SectionItem
import com.alveno.portal.feature.insurance.ui.sections.isExpanded
import com.alveno.portal.feature.insurance.ui.sections.SubsectionItem
import com.alveno.portal.feature.core.uicomponents.file.UploadResult
import java.io.File
import app.insurance.claim2.InsuranceFileUIModel
import java.util.Date
import java.util.Locale

/**
 * Parameters come in groups of four per form field: the current value, a change callback, a
 * ValidationResult and a focus-change callback. The date fields also take the shared locale, and
 * the date of issue takes an upper bound, maxAvailableDateOfIssue. Both dates are nullable and are
 * forwarded as they are, so an empty date is handled in the details, not here. files maps each
 * FileCategoryUIModel to its list of files, and the three upload, click and delete callbacks carry
 * the category where needed. To add a field, add its group here and in the forwarding call below.
 * The LongMethod suppression covers the length that this flat parameter list produces.
 */
@Composable
@Suppress("LongMethod")
internal fun EditClaimScreenSectionContent(
    section: SectionItem,
    expandSection: (SubsectionItem) -> Unit,
    collapseSection: (SubsectionItem) -> Unit,
    showCreateWarning: Boolean,
    onCloseCreateWarningClick: () -> Unit,
    page: Int,
    sections: List<SectionItem>,
    onNextSubsectionClick: (SubsectionItem) -> Unit,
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
    files: Map<FileCategoryUIModel, List<InsuranceFileUIModel>>,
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
    onFileUpload: (FileCategoryUIModel, List<File>, UploadResult?) -> Unit,
    onFileClick: (InsuranceFileUIModel) -> Unit,
    onFileDelete: (FileCategoryUIModel, String) -> Unit,
    conditionTerrorist: Boolean,
    onConditionTerroristChanged: (Boolean) -> Unit,
    conditionSanctions: Boolean,
    onConditionSanctionsChanged: (Boolean) -> Unit,
    conditionEnemyCountry: Boolean,
    onConditionEnemyCountryChanged: (Boolean) -> Unit,
) {
    // The Column holds just this one accordion, giving it a vertical layout scope inside whatever
    // list the caller builds.
    Column {
        // The arguments are positional: the title, then an empty lambda, so that slot does nothing
        // here, then the expanded flag, then the expand and collapse actions. The expanded flag is
        // read from section.isExpanded(). Both actions call back with this same section, so
        // nothing visibly changes until the caller supplies updated section state. showDivider =
        // false turns off the accordion's divider for these sections.
        Accordion(
            section.title,
            {},
            section.isExpanded(),
            { expandSection(section.subsectionsItems.first()) },
            { section.subsectionsItems.filter { it.isExpanded }.forEach(collapseSection) },
            showDivider = false,
        ) {
            // All arguments are forwarded by name, so each value stays paired with the parameter
            // of the same name, whatever the order. Besides this section's own data, the details
            // also receive sections, page, onNextSubsectionClick and both expand/collapse
            // callbacks. The accordion header uses none of these, but the body uses them to reach
            // other subsections. Field values and validation results are never transformed on the
            // way through. Any formatting or checking therefore lives in the details or in the
            // caller.
            EditClaimSectionDetails(
                showCreateWarning = showCreateWarning,
                onCloseCreateWarningClick = onCloseCreateWarningClick,
                page = page,
                sections = sections,
                section = section,
                onNextSubsectionClick = onNextSubsectionClick,
                collapseSection = collapseSection,
                expandSection = expandSection,
                passportNumber = passportNumber,
                onPassportNumberChanged = onPassportNumberChanged,
                passportNumberValidationResult = passportNumberValidationResult,
                onPassportNumberFocusChanged = onPassportNumberFocusChanged,
                issuedBy = issuedBy,
                onIssuedByChanged = onIssuedByChanged,
                issuedByValidationResult = issuedByValidationResult,
                onIssuedByFocusChanged = onIssuedByFocusChanged,
                countryOfCitizenship = countryOfCitizenship,
                onCountryOfCitizenshipChanged = onCountryOfCitizenshipChanged,
                countryOfCitizenshipValidationResult = countryOfCitizenshipValidationResult,
                onCountryOfCitizenshipFocusChanged = onCountryOfCitizenshipFocusChanged,
                countryOfResidence = countryOfResidence,
                onCountryOfResidenceByChanged = onCountryOfResidenceByChanged,
                countryOfResidenceValidationResult = countryOfResidenceValidationResult,
                onCountryOfResidenceFocusChanged = onCountryOfResidenceFocusChanged,
                residentialAddress = residentialAddress,
                onResidentialAddressByChanged = onResidentialAddressByChanged,
                residentialAddressValidationResult = residentialAddressValidationResult,
                onResidentialAddressFocusChanged = onResidentialAddressFocusChanged,
                phone = phone,
                onPhoneChanged = onPhoneChanged,
                phoneValidationResult = phoneValidationResult,
                onPhoneFocusChanged = onPhoneFocusChanged,
                email = email,
                onEmailChanged = onEmailChanged,
                emailValidationResult = emailValidationResult,
                onEmailFocusChanged = onEmailFocusChanged,
                eventName = eventName,
                onEventNameChanged = onEventNameChanged,
                eventNameValidationResult = eventNameValidationResult,
                onEventNameFocusChanged = onEventNameFocusChanged,
                locale = locale,
                dateOfIssue = dateOfIssue,
                maxAvailableDateOfIssue = maxAvailableDateOfIssue,
                onDateOfIssueChanged = onDateOfIssueChanged,
                onDateOfIssueFocusChanged = onDateOfIssueFocusChanged,
                dateOfIssueValidationResult = dateOfIssueValidationResult,
                dateOfEvent = dateOfEvent,
                onDateOfEventChanged = onDateOfEventChanged,
                onDateOfEventFocusChanged = onDateOfEventFocusChanged,
                dateOfEventValidationResult = dateOfEventValidationResult,
                files = files,
                bankType = bankType,
                onBankTypeChanged = onBankTypeChanged,
                bankName = bankName,
                onBankNameChanged = onBankNameChanged,
                bankNameValidationResult = bankNameValidationResult,
                onBankNameFocusChanged = onBankNameFocusChanged,
                iban = iban,
                onIBANChanged = onIBANChanged,
                ibanValidationResult = ibanValidationResult,
                onIBANFocusChanged = onIBANFocusChanged,
                taxNumber = taxNumber,
                onTaxNumberChanged = onTaxNumberChanged,
                taxNumberValidationResult = taxNumberValidationResult,
                onTaxNumberFocusChanged = onTaxNumberFocusChanged,
                bankCode = bankCode,
                onBankCodeChanged = onBankCodeChanged,
                bankCodeValidationResult = bankCodeValidationResult,
                onBankCodeFocusChanged = onBankCodeFocusChanged,
                onFileUpload = onFileUpload,
                onFileClick = onFileClick,
                onFileDelete = onFileDelete,
                conditionTerrorist = conditionTerrorist,
                onConditionTerroristChanged = onConditionTerroristChanged,
                conditionSanctions = conditionSanctions,
                onConditionSanctionsChanged = onConditionSanctionsChanged,
                conditionEnemyCountry = conditionEnemyCountry,
                onConditionEnemyCountryChanged = onConditionEnemyCountryChanged,
            )
        }
    }
}
