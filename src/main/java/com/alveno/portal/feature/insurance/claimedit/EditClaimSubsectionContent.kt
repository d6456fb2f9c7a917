/*
 * Renders one subsection of the claim-editing form. It picks a child composable from the
 * subsection's type and hands it the matching slice of captured form state, change callbacks and
 * validation results. The class is a function of Composer and Int, so the parent builds it with a
 * snapshot of every form value plus several packed Int flag words, and Compose invokes it during
 * composition. invoke either skips when the incoming flags report no change, or opens a trace
 * span, emits exactly one replaceable group for the selected branch and then closes the span. The
 * contact, bank and questionnaire branches forward text and boolean fields, while the document
 * branches pick a file list by category and render an upload block.
 */
package com.alveno.portal.feature.insurance.claimedit

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import app.insurance.claim2.InsuranceFileUIModel
import com.alveno.portal.feature.core.uicomponents.file.UploadResult
import java.io.File
import files.getFilesByCategory

import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.insurance.InsuranceStringIds
import com.alveno.portal.feature.insurance.ui.BankTypeUIModel
import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel
import com.alveno.portal.feature.insurance.ui.sections.SubsectionItem
import com.alveno.portal.feature.insurance.ui.sections.SubsectionType
import com.alveno.portal.feature.insurance.ui.subsections.BankDetailsSubsection
import com.alveno.portal.feature.insurance.ui.subsections.ContactInfoSubsection
import com.alveno.portal.feature.insurance.ui.subsections.QuestionnaireSubsection
import com.alveno.portal.feature.insurance.ui.subsections.FileBasedSubsection

import java.util.Date
import java.util.Locale

/**
 * Every field is a read-only value fixed at construction, so showing new form values needs a new
 * instance. The dirtyN integers hold packed change bits that invoke reshapes into the flag words
 * each child expects. The constructor order is dirty1 to dirty4, then dirty7, then dirty5, with
 * dirty6 and dirty8 placed later among the file callbacks, so positional callers must keep exactly
 * this order.
 */
internal class EditClaimSubsectionContent(
    private val subsection: SubsectionItem,
    private val passportNumber: String,
    private val onPassportNumberChanged: (String) -> Unit,
    private val passportNumberValidationResult: ValidationResult,
    private val onPassportNumberFocusChanged: (Boolean) -> Unit,
    private val issuedBy: String,
    private val onIssuedByChanged: (String) -> Unit,
    private val issuedByValidationResult: ValidationResult,
    private val onIssuedByFocusChanged: (Boolean) -> Unit,
    private val countryOfCitizenship: String,
    private val onCountryOfCitizenshipChanged: (String) -> Unit,
    private val countryOfCitizenshipValidationResult: ValidationResult,
    private val onCountryOfCitizenshipFocusChanged: (Boolean) -> Unit,
    private val countryOfResidence: String,
    private val onCountryOfResidenceByChanged: (String) -> Unit,
    private val countryOfResidenceValidationResult: ValidationResult,
    private val onCountryOfResidenceFocusChanged: (Boolean) -> Unit,
    private val residentialAddress: String,
    private val onResidentialAddressByChanged: (String) -> Unit,
    private val residentialAddressValidationResult: ValidationResult,
    private val onResidentialAddressFocusChanged: (Boolean) -> Unit,
    private val phone: String,
    private val onPhoneChanged: (String) -> Unit,
    private val phoneValidationResult: ValidationResult,
    private val onPhoneFocusChanged: (Boolean) -> Unit,
    private val email: String,
    private val onEmailChanged: (String) -> Unit,
    private val emailValidationResult: ValidationResult,
    private val onEmailFocusChanged: (Boolean) -> Unit,
    private val eventName: String,
    private val onEventNameChanged: (String) -> Unit,
    private val eventNameValidationResult: ValidationResult,
    private val onEventNameFocusChanged: (Boolean) -> Unit,
    private val locale: Locale,
    private val dateOfIssue: Date?,
    private val maxAvailableDateOfIssue: Date?,
    private val onDateOfIssueChanged: (Date) -> Unit,
    private val onDateOfIssueFocusChanged: (Boolean) -> Unit,
    private val dateOfIssueValidationResult: ValidationResult,
    private val dateOfEvent: Date?,
    private val onDateOfEventChanged: (Date) -> Unit,
    private val onDateOfEventFocusChanged: (Boolean) -> Unit,
    private val dateOfEventValidationResult: ValidationResult,
    private val dirty1: Int = 0,
    private val dirty2: Int = 0,
    private val dirty3: Int = 0,
    private val dirty4: Int = 0,
    private val dirty7: Int = 0,
    private val dirty5: Int = 0,
    private val files: Map<FileCategoryUIModel, List<InsuranceFileUIModel>>,
    private val bankType: BankTypeUIModel,
    private val onBankTypeChanged: (BankTypeUIModel) -> Unit,
    private val bankName: String,
    private val onBankNameChanged: (String) -> Unit,
    private val bankNameValidationResult: ValidationResult,
    private val onBankNameFocusChanged: (Boolean) -> Unit,
    private val iban: String,
    private val onIBANChanged: (String) -> Unit,
    private val ibanValidationResult: ValidationResult,
    private val onIBANFocusChanged: (Boolean) -> Unit,
    private val taxNumber: String,
    private val onTaxNumberChanged: (String) -> Unit,
    private val taxNumberValidationResult: ValidationResult,
    private val onTaxNumberFocusChanged: (Boolean) -> Unit,
    private val bankCode: String,
    private val onBankCodeChanged: (String) -> Unit,
    private val bankCodeValidationResult: ValidationResult,
    private val onBankCodeFocusChanged: (Boolean) -> Unit,
    private val onFileUpload: (FileCategoryUIModel, List<File>, UploadResult?) -> Unit,
    private val onFileClick: (InsuranceFileUIModel) -> Unit,
    private val onFileDelete: (FileCategoryUIModel, String) -> Unit,
    private val dirty6: Int = 0,
    private val dirty8: Int = 0,
    private val conditionTerrorist: Boolean,
    private val onConditionTerroristChanged: (Boolean) -> Unit,
    private val conditionSanctions: Boolean,
    private val onConditionSanctionsChanged: (Boolean) -> Unit,
    private val conditionEnemyCountry: Boolean,
    private val onConditionEnemyCountryChanged: (Boolean) -> Unit,
) : (Composer, Int) -> Unit {

    // changed carries the caller's flags for this lambda, and the composer must see a consistent
    // sequence of group starts and ends on every run, which is why each branch below brackets its
    // output in its own group.
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked bits of changed equal 2 and the composer reports that skipping is
        // allowed, nothing this lambda reads is treated as changed, and the content recorded last
        // time is reused instead of being recomposed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // skipToGroupEnd moves the composer past the content already recorded for this group;
            // no trace span is opened on this path, so none needs closing.
            composer.skipToGroupEnd()
        } else {
            // Trace calls are made only while a trace is being recorded, and this start is paired
            // with traceEventEnd after the when under the same check.
            if (isTraceInProgress()) {
                traceEventStart(
                    -692096155,
                    changed,
                    -1,
                    "com.alveno.portal.feature.insurance.claimedit.EditClaimScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditClaimScreen.kt:386)"
                )
            }
            // The bit masks below forward the parent's change and stability flags to the child composables.
            val content: @Composable () -> Unit = { when (subsection.type) {
                // Contact information is the widest branch: forty-two values go to
                // ContactInfoSubsection, with their change bits drawn from dirty1 through dirty5
                // plus dirty7.
                SubsectionType.ContactInfo -> {
                    // Each branch opens a group with its own key, so when subsection.type changes
                    // between compositions the composer meets a different group and replaces the
                    // old content rather than matching it slot by slot.
                    composer.startReplaceableGroup(-1541420025)
                    // stable is read from ValidationResult.DEFAULT_CODE and ORed into the flag
                    // words at fixed shifts beside the bits forwarded from the dirty values.
                    // contactFlags fills the fifth flag word, taking its lower slots from dirty4
                    // shifted right by 6 and its highest masked slot from dirty7 shifted left by
                    // 24; for example dirty4 = 0x1C0 gives 0x7 after the shift, and 0x7 and 0xe
                    // leaves 0x6, so only bits inside a masked slot survive.
                    // The first four flag words follow one pattern: dirty1 to dirty4 are each
                    // shifted right by 6, moving their bits down two three-bit slots, then masked
                    // slot by slot with 0xe, 0x70, 0x380 and upward, while each word's top slots
                    // come from the next dirty value shifted left by 24; the sixth word instead
                    // uses dirty5 shifted right by 3, and reordering arguments here without
                    // redoing the masks would attach change bits to the wrong parameters.
                    ContactInfoSubsection(
                        passportNumber,
                        onPassportNumberChanged,
                        passportNumberValidationResult,
                        onPassportNumberFocusChanged,
                        issuedBy,
                        onIssuedByChanged,
                        issuedByValidationResult,
                        onIssuedByFocusChanged,
                        countryOfCitizenship,
                        onCountryOfCitizenshipChanged,
                        countryOfCitizenshipValidationResult,
                        onCountryOfCitizenshipFocusChanged,
                        countryOfResidence,
                        onCountryOfResidenceByChanged,
                        countryOfResidenceValidationResult,
                        onCountryOfResidenceFocusChanged,
                        residentialAddress,
                        onResidentialAddressByChanged,
                        residentialAddressValidationResult,
                        onResidentialAddressFocusChanged,
                        phone,
                        onPhoneChanged,
                        phoneValidationResult,
                        onPhoneFocusChanged,
                        email,
                        onEmailChanged,
                        emailValidationResult,
                        onEmailFocusChanged,
                        eventName,
                        onEventNameChanged,
                        eventNameValidationResult,
                        onEventNameFocusChanged,
                        locale,
                        dateOfIssue,
                        maxAvailableDateOfIssue,
                        onDateOfIssueChanged,
                        onDateOfIssueFocusChanged,
                        dateOfIssueValidationResult,
                        dateOfEvent,
                        onDateOfEventChanged,
                        onDateOfEventFocusChanged,
                        dateOfEventValidationResult,
                    )
                    // Every branch must close the group it opened, otherwise the composer's group
                    // structure would be unbalanced for everything emitted after this lambda.
                    composer.endReplaceableGroup()
                }

                // Bank details combine the typed bank fields with the account-details files, which
                // BankDetailsSubsection receives along with the shared upload, click and delete
                // callbacks.
                SubsectionType.BankDetails -> {
                    composer.startReplaceableGroup(-1541415997)
                    // Only the files returned for ACCOUNT_DETAILS reach this subsection, and the
                    // lookup reruns whenever this branch recomposes, so it follows the current
                    // files map.
                    val accountFiles = files.getFilesByCategory<InsuranceFileUIModel>(FileCategoryUIModel.ACCOUNT_DETAILS)
                    // Its first two flag words take slots from dirty5 and dirty6 shifted right by
                    // 9, upper slots from dirty6 and dirty7 shifted left by 21, and dirty7's bits
                    // 28 to 30 unshifted in the onFileUpload position; dirty8 contributes only its
                    // two lowest slots, unshifted, which fall on onFileClick and onFileDelete.
                    BankDetailsSubsection(
                        bankType,
                        onBankTypeChanged,
                        bankName,
                        onBankNameChanged,
                        bankNameValidationResult,
                        onBankNameFocusChanged,
                        iban,
                        onIBANChanged,
                        ibanValidationResult,
                        onIBANFocusChanged,
                        taxNumber,
                        onTaxNumberChanged,
                        taxNumberValidationResult,
                        onTaxNumberFocusChanged,
                        bankCode,
                        onBankCodeChanged,
                        bankCodeValidationResult,
                        onBankCodeFocusChanged,
                        accountFiles,
                        onFileUpload,
                        onFileClick,
                        onFileDelete,
                    )
                    composer.endReplaceableGroup()
                }

                // The questionnaire shows three boolean conditions, each paired with its own
                // change callback.
                SubsectionType.Questionnaire -> {
                    composer.startReplaceableGroup(-1541414015)
                    // All six argument slots come from dirty7 shifted right by 6, so bits 7
                    // through 24 of dirty7 become bits 1 through 18 of the child's flags; for
                    // example a set bit 7 lands at bit 1, inside the 0xe mask for the first
                    // argument.
                    QuestionnaireSubsection(
                        conditionTerrorist,
                        onConditionTerroristChanged,
                        conditionSanctions,
                        onConditionSanctionsChanged,
                        conditionEnemyCountry,
                        onConditionEnemyCountryChanged,
                    )
                    composer.endReplaceableGroup()
                }

                // The remaining branches share one shape: look up one category's files, optionally
                // resolve a hint string, and render FileBasedSubsection with the shared file
                // callbacks.
                SubsectionType.Passport -> {
                    composer.startReplaceableGroup(-1541413268)
                    // stringResource has to run inside composition with this composer, so the hint
                    // text is resolved here on every pass rather than captured at construction.
                    val text = stringResource(InsuranceStringIds.passportUploadText)
                    val category = FileCategoryUIModel.PASSPORT
                    val categoryFiles = files.getFilesByCategory<InsuranceFileUIModel>(category)
                    // uploadFlags combines a constant with dirty7's bits 28 to 30, the
                    // onFileUpload slot in the bank branch; shifting right by 21 moves them to
                    // bits 7 to 9, so dirty7 = 0x70000000 yields 0x380, which the mask keeps in
                    // full, the third argument's slot here.
                    // The final flag word adds dirty8's two lowest slots shifted left by 9, lining
                    // them up with onFileClick and onFileDelete; for example dirty8 = 0x6 becomes
                    // 0xC00, which the 0x1c00 mask keeps and the 0xe000 mask drops.
                    FileBasedSubsection(
                        category,
                        categoryFiles,
                        onFileUpload,
                        onFileClick,
                        onFileDelete,
                        description = text,
                        isMandatory = true,
                    )
                    composer.endReplaceableGroup()
                }

                // The tax-number block is the only upload branch that resolves no hint string; it
                // passes null in the text position and a different final integer from the blocks
                // that show text.
                SubsectionType.TaxNumber -> {
                    composer.startReplaceableGroup(-1541412508)
                    val category = FileCategoryUIModel.INN
                    val categoryFiles = files.getFilesByCategory<InsuranceFileUIModel>(category)
                    // Renders the INN category with the same flag arithmetic and true boolean as
                    // the passport block.
                    FileBasedSubsection(
                        category,
                        categoryFiles,
                        onFileUpload,
                        onFileClick,
                        onFileDelete,
                        description = null,
                        isMandatory = true,
                    )
                    composer.endReplaceableGroup()
                }

                // Medical documents reuse the passport pattern with their own hint string and the
                // MEDICAL_DOCUMENT category.
                SubsectionType.MedicalDocuments -> {
                    composer.startReplaceableGroup(-1541411867)
                    val text = stringResource(InsuranceStringIds.medicalDocumentsUploadText)
                    val category = FileCategoryUIModel.MEDICAL_DOCUMENT
                    val categoryFiles = files.getFilesByCategory<InsuranceFileUIModel>(category)
                    FileBasedSubsection(
                        category,
                        categoryFiles,
                        onFileUpload,
                        onFileClick,
                        onFileDelete,
                        description = text,
                        isMandatory = true,
                    )
                    composer.endReplaceableGroup()
                }

                // Financial documents reuse the same pattern with their own hint string and the
                // FINANCIAL_DOCUMENT category.
                SubsectionType.FinancialDocuments -> {
                    composer.startReplaceableGroup(-1541411083)
                    val text = stringResource(InsuranceStringIds.financialDocumentsUploadText)
                    val category = FileCategoryUIModel.FINANCIAL_DOCUMENT
                    val categoryFiles = files.getFilesByCategory<InsuranceFileUIModel>(category)
                    FileBasedSubsection(
                        category,
                        categoryFiles,
                        onFileUpload,
                        onFileClick,
                        onFileDelete,
                        description = text,
                        isMandatory = true,
                    )
                    composer.endReplaceableGroup()
                }

                // Constituent documents map to the FOUNDING_DOCUMENT category and, unlike the
                // earlier upload blocks, pass false for the boolean argument and 160 as the final
                // integer.
                SubsectionType.ConstituentDocuments -> {
                    composer.startReplaceableGroup(-1541410291)
                    val text = stringResource(InsuranceStringIds.constituentDocumentsUploadText)
                    val category = FileCategoryUIModel.FOUNDING_DOCUMENT
                    val categoryFiles = files.getFilesByCategory<InsuranceFileUIModel>(category)
                    // This uploadFlags keeps only 0x46 as its constant part, instead of the
                    // 0xc00046 used in the branches that pass true, and still forwards dirty7's
                    // onFileUpload slot.
                    FileBasedSubsection(
                        category,
                        categoryFiles,
                        onFileUpload,
                        onFileClick,
                        onFileDelete,
                        description = text,
                        isMandatory = false,
                    )
                    composer.endReplaceableGroup()
                }

                // Other documents repeat the constituent-document setup, with false for the
                // boolean and the shorter constant, under the OTHER category.
                SubsectionType.OtherDocuments -> {
                    composer.startReplaceableGroup(-1541409572)
                    val text = stringResource(InsuranceStringIds.otherDocumentsUploadText)
                    val category = FileCategoryUIModel.OTHER
                    val categoryFiles = files.getFilesByCategory<InsuranceFileUIModel>(category)
                    FileBasedSubsection(
                        category,
                        categoryFiles,
                        onFileUpload,
                        onFileClick,
                        onFileDelete,
                        description = text,
                        isMandatory = false,
                    )
                    composer.endReplaceableGroup()
                }

                else -> {
                    // Unhandled subsection types render nothing but still open and close a keyed
                    // group, so switching to or from such a type is handled like a switch between
                    // handled types.
                    composer.startReplaceableGroup(-1541408957)
                    composer.endReplaceableGroup()
                }
            } }
            (content as (Composer, Int) -> Unit)(composer, 0)
            // Closes the span opened before the when, guarded by the same isTraceInProgress check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
