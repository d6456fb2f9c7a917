/*
 * Produces the composable that renders one subsection row of the claim edit form, as a lambda
 * closed over the whole form state. The caller passes every field value, validation result and
 * callback once. The returned lambda is then called for each subsection with its index, item and
 * expanded flag, and its fourth argument is ignored. Field values and callbacks reach
 * SubsectionContent unchanged. This layer only decides what surrounds it: the create warning, the
 * dividers, the flags handed to Subsection and which expand or collapse callback fires.
 */
package com.alveno.portal.feature.insurance.claimedit

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.currentComposer
import com.alveno.portal.feature.core.uicomponents.file.UploadResult
import java.io.File
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.insurance.claim2.InsuranceFileUIModel

import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.insurance.ui.BankTypeUIModel
import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel
import com.alveno.portal.feature.insurance.ui.sections.SectionItem
import com.alveno.portal.feature.insurance.ui.sections.SubsectionItem
import com.alveno.portal.feature.insurance.ui.sections.SubsectionType
import com.alveno.portal.feature.insurance.ui.subsections.Subsection

import java.util.Date
import java.util.Locale

// Builds the item content for one subsection of the current section:
// the optional create warning, a divider, the subsection itself and a closing divider after the last one.
internal fun ContentContainer(
    showCreateWarning: Boolean,
    onCloseCreateWarningClick: () -> Unit,
    page: Int,
    sections: List<SectionItem>,
    section: SectionItem,
    onNextSubsectionClick: (SubsectionItem) -> Unit,
    collapseSection: (SubsectionItem) -> Unit,
    expandSection: (SubsectionItem) -> Unit,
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
): @Composable (Int, SubsectionItem, Boolean, MutableInteractionSource) -> Unit = { subsectionIndex, subsection, isExpanded, _ ->
    Column {
        // The warning appears only above the ContactInfo subsection and only while
        // showCreateWarning is true. This code keeps no state of its own, so the warning stays
        // until the caller passes false. A section with no ContactInfo subsection never shows it.
        if (subsection.type == SubsectionType.ContactInfo && showCreateWarning) {
            // The 16 dp bottom padding keeps the warning apart from the divider drawn right after
            // it.
            CreateClaimWarning(onCloseCreateWarningClick, Modifier.padding(bottom = 16.dp))
        }
        // Every subsection gets a divider above it. Together with the closing divider after the
        // last one, n subsections produce n + 1 dividers; for example, 3 subsections give 4.
        SubsectionsDivider()
        // The fourth argument marks the very last subsection of the whole form. It is true only
        // when page is the last index of sections and subsectionIndex is the last index of this
        // section's items. With 3 sections of 4 subsections each, page 2 with index 3 gives true,
        // while page 1 with index 3 gives false. The two validity flags come from the nullable
        // isValid: true gives (true, false), false gives (false, true), and null gives (false,
        // false), so an unchecked subsection is marked neither valid nor invalid.
        Subsection(
            subsection.type.index,
            subsection.type,
            isExpanded,
            page == sections.lastIndex && subsectionIndex == section.subsectionsItems.lastIndex,
            subsection.isValid == true,
            subsection.isValid == false,
            {
                // The toggle chooses its callback from the isExpanded value captured when this row
                // was composed. An expanded row asks to collapse and a collapsed one asks to
                // expand. The row only changes once the caller recomposes it with a new
                // isExpanded.
                if (isExpanded) {
                    // The item is read again from the captured section by index, not taken from
                    // the subsection argument. So subsectionIndex must be a valid index into
                    // section.subsectionsItems, or the list lookup throws
                    // IndexOutOfBoundsException.
                    collapseSection(section.subsectionsItems[subsectionIndex])
                } else {
                    // Both branches hand over the same item, so the caller can tell the two
                    // actions apart only by which callback is invoked.
                    expandSection(section.subsectionsItems[subsectionIndex])
                }
            },
            { onNextSubsectionClick(subsection) },
        ) {
            // The content slot forwards the current subsection plus every captured value and
            // callback, unchanged and by name. This function reads none of these fields itself.
            // Adding a field therefore means adding a parameter to ContentContainer and passing it
            // on in this call.
            EditClaimSubsectionContent(
                subsection = subsection,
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
            ).invoke(currentComposer, 0)
        }
        // The closing divider is drawn after the last subsection of each section, not just of the
        // whole form. Each section's list therefore ends with a divider even when page is not the
        // last index of sections.
        if (subsectionIndex == section.subsectionsItems.lastIndex) {
            SubsectionsDivider()
        }
    }
}
