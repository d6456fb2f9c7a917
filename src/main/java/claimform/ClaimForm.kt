/*
 * The claim form's model and checks: a loaded claim turned into the editable model, the checks of
 * its fields (each gives the ValidationResult the text fields show) and of whole subsections.
 * Written from the callers in ClaimDetailsViewModel and EditClaimViewModel (the claimform.* and
 * claimedit.* names they import).
 */
package claimform

import android.util.Range
import app.insurance.claim2.EditClaimUIModel
import app.insurance.claim2.InsuranceFileUIModel
import app.insurance.claim2.defaultBankType
import app.insurance.claim2.toUiModel
import com.alveno.portal.R
import com.alveno.portal.data.insurance.data.model.FileCategoryDataModel
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResultFactory
import com.alveno.portal.feature.core.uicomponents.textfields.combineValidation
import com.alveno.portal.feature.core.uicomponents.textfields.validateEmail
import com.alveno.portal.feature.core.uicomponents.textfields.validateNotBlank
import com.alveno.portal.feature.insurance.ui.BankTypeUIModel
import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel
import com.alveno.portal.feature.insurance.ui.sections.SubsectionType
import insurance.claim.ClaimDetails
import java.util.Date

fun FileCategoryDataModel.toUiModel(): FileCategoryUIModel = FileCategoryUIModel.valueOf(name)

fun FileCategoryUIModel.toDataModel(): FileCategoryDataModel = FileCategoryDataModel.valueOf(name)

/** The loaded claim as the form edits it; the event date must fall within [insurance]. */
fun ClaimDetails.toEditClaimUIModel(insurance: Range<Date>): EditClaimUIModel = EditClaimUIModel(
    claimId = id,
    passportNumber = passportNumber.orEmpty(),
    issuedBy = issuedBy.orEmpty(),
    dateOfIssue = dateOfIssue,
    countryOfCitizenship = countryOfCitizenship.orEmpty(),
    countryOfResidence = countryOfResidence.orEmpty(),
    residentialAddress = residentialAddress.orEmpty(),
    phone = phone.orEmpty(),
    email = email.orEmpty(),
    dateOfEvent = dateOfEvent,
    dateOfEventAvailableRange = insurance,
    eventName = eventName.orEmpty(),
    conditionTerrorist = conditionTerrorist,
    conditionSanctions = conditionSanctions,
    conditionEnemyCountry = conditionEnemyCountry,
    bankType = bankType?.toUiModel() ?: defaultBankType,
    bankName = bankName.orEmpty(),
    iban = iban.orEmpty(),
    taxNumber = taxNumber.orEmpty(),
    bankCode = bankCode.orEmpty(),
    files = files.orEmpty()
        .map { InsuranceFileUIModel(id = it.id, fileCategory = it.fileCategory.toUiModel(), name = it.name) }
        .groupBy { it.fileCategory },
)

private fun String.validateLength(min: Int, max: Int): ValidationResult =
    validateNotBlank().combineValidation(ValidationResultFactory.create(R.string.claimFieldFormatError, trim().length in min..max))

private fun String.validateDigits(min: Int, max: Int): ValidationResult =
    validateLength(min, max).combineValidation(ValidationResultFactory.create(R.string.claimFieldFormatError, all { it.isDigit() }))

/** The passport number (series and number). */
fun String.validateShortCode(): ValidationResult = validateLength(1, 15)

/** Who issued the passport. */
fun String.validateAddress(): ValidationResult = validateLength(2, 100)

fun String.validateShortName(): ValidationResult = validateLength(2, 50)

fun String.validateCountryOfResidence(): ValidationResult = validateLength(2, 50)

fun String.validateResidentialAddress(): ValidationResult = validateLength(2, 100)

fun String.validateEventName(): ValidationResult = validateLength(2, 200)

/** A phone number: digits with an optional leading +, 10 to 13 digits. */
fun String.validatePhone(): ValidationResult =
    validateNotBlank().combineValidation(
        ValidationResultFactory.create(R.string.claimFieldFormatError, Regex("^\\+?[0-9]{10,13}$").matches(replace(" ", "")))
    )

fun Date?.validateDatePresence(): ValidationResult = ValidationResultFactory.create(R.string.error_required_field, this != null)

/** The event date must be given and lie within the insured period. */
fun Date?.validateDateAvailability(range: Range<Date>): ValidationResult =
    validateDatePresence().combineValidation(
        ValidationResultFactory.create(R.string.claimFieldFormatError, this == null || range.contains(this))
    )

/** The bank's name and code are asked only for a plain bank account; the two banks are known. */
private fun EditClaimUIModel.validateBankField(check: () -> ValidationResult): ValidationResult =
    if (bankType == BankTypeUIModel.ACCOUNT) check() else SuccessValidationResult

fun EditClaimUIModel.validateBankName(): ValidationResult = validateBankField { bankName.validateLength(2, 100) }

fun EditClaimUIModel.validateBankCode(): ValidationResult = validateBankField { bankCode.validateDigits(2, 10) }

/** An IBAN: "UA" and 27 digits, 29 characters. */
fun EditClaimUIModel.validateIban(): ValidationResult =
    iban.validateNotBlank().combineValidation(
        ValidationResultFactory.create(R.string.claimFieldFormatError, Regex("^UA[0-9]{27}$").matches(iban.replace(" ", "")))
    )

fun EditClaimUIModel.validateTaxNumber(): ValidationResult = taxNumber.validateDigits(2, 10)

private fun EditClaimUIModel.hasFiles(category: FileCategoryUIModel) = !files[category].isNullOrEmpty()

/**
 * A subsection's validity: true when all it asks for is there and well formed, false when not,
 * and null for one not begun yet (nothing filled in), unless [isSubmitting], when every
 * subsection counts. Optional document subsections are never false.
 */
fun EditClaimUIModel.validateSubsection(type: SubsectionType, isSubmitting: Boolean): Boolean? {
    val (checks, begun) = when (type) {
        SubsectionType.ContactInfo -> listOf(
            passportNumber.validateShortCode(), issuedBy.validateAddress(), dateOfIssue.validateDatePresence(),
            countryOfCitizenship.validateShortName(), countryOfResidence.validateCountryOfResidence(),
            residentialAddress.validateResidentialAddress(), phone.validatePhone(), email.validateEmail(),
            eventName.validateEventName(), dateOfEvent.validateDateAvailability(dateOfEventAvailableRange),
        ).map { it.isValid } to (listOf(passportNumber, issuedBy, countryOfCitizenship, countryOfResidence,
            residentialAddress, phone, email, eventName).any { it.isNotBlank() } || dateOfIssue != null || dateOfEvent != null)
        SubsectionType.BankDetails -> listOf(validateBankName(), validateIban(), validateTaxNumber(), validateBankCode())
            .map { it.isValid } to listOf(bankName, iban, taxNumber, bankCode).any { it.isNotBlank() }
        SubsectionType.Questionnaire -> listOf(conditionTerrorist, conditionSanctions, conditionEnemyCountry) to
            (conditionTerrorist || conditionSanctions || conditionEnemyCountry)
        SubsectionType.Passport -> listOf(hasFiles(FileCategoryUIModel.PASSPORT)) to hasFiles(FileCategoryUIModel.PASSPORT)
        SubsectionType.TaxNumber -> listOf(hasFiles(FileCategoryUIModel.INN)) to hasFiles(FileCategoryUIModel.INN)
        SubsectionType.MedicalDocuments ->
            listOf(hasFiles(FileCategoryUIModel.MEDICAL_DOCUMENT)) to hasFiles(FileCategoryUIModel.MEDICAL_DOCUMENT)
        SubsectionType.FinancialDocuments -> emptyList<Boolean>() to hasFiles(FileCategoryUIModel.FINANCIAL_DOCUMENT)
        SubsectionType.ConstituentDocuments -> emptyList<Boolean>() to hasFiles(FileCategoryUIModel.FOUNDING_DOCUMENT)
        SubsectionType.OtherDocuments -> emptyList<Boolean>() to hasFiles(FileCategoryUIModel.OTHER)
    }
    return when {
        checks.all { it } && (begun || checks.isNotEmpty() || isSubmitting) -> true
        isSubmitting || begun -> false
        else -> null
    }
}
