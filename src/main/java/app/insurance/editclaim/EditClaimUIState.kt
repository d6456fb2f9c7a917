/*
 * Holds one immutable snapshot of a claim-editing form: loader and dialog flags, section and
 * subsection position, text, date and bank fields each paired with its own validation result,
 * three condition checkboxes, attached files grouped by category, and navigation and error
 * signals. Every field has a default, so a bare constructor call gives an empty form whose fields
 * all start as SuccessValidationResult and whose dates are null. Because it is a data class, each
 * change is made with copy(), which keeps every field not named, and equal snapshots compare equal
 * by value.
 */
package app.insurance.editclaim

import android.net.Uri
import androidx.annotation.StringRes
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import app.insurance.claim2.InsuranceFileUIModel
import com.alveno.portal.feature.core.uicomponents.textfields.SuccessValidationResult
import com.alveno.portal.feature.insurance.ui.BankTypeUIModel
import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel
import com.alveno.portal.feature.insurance.ui.sections.SectionItem
import com.alveno.portal.feature.insurance.ui.sections.buildSections
import java.util.Date
import java.util.Locale

/**
 * Kotlin evaluates a default argument each time the constructor runs without that argument, so
 * buildSections() and Locale.getDefault() are read once per new instance, while copy() carries
 * over the existing sections and locale unchanged. The nullable resource ids, dates, claimId,
 * openFileUri and navigateToNewClaim use null to mean not set. For example, a fresh instance has
 * currentSection 0, currentSubsection 0, files as an empty map and bankType PRIVAT until a copy()
 * call replaces them.
 */
data class EditClaimUIState(
    val showFullScreenLoader: Boolean = false,
    val showOnTopLoader: Boolean = false,
    @StringRes val popupTextResId: Int? = null,
    val isSaveEnabled: Boolean = false,
    val showCreateWarning: Boolean = false,
    val sections: List<SectionItem> = buildSections(),
    val currentSection: Int = 0,
    val currentSubsection: Int = 0,
    val passportNumber: String = "",
    val passportNumberValidationResult: ValidationResult = SuccessValidationResult,
    val issuedBy: String = "",
    val issuedByValidationResult: ValidationResult = SuccessValidationResult,
    val countryOfCitizenship: String = "",
    val countryOfCitizenshipValidationResult: ValidationResult = SuccessValidationResult,
    val countryOfResidence: String = "",
    val countryOfResidenceValidationResult: ValidationResult = SuccessValidationResult,
    val residentialAddress: String = "",
    val residentialAddressValidationResult: ValidationResult = SuccessValidationResult,
    val phone: String = "",
    val phoneValidationResult: ValidationResult = SuccessValidationResult,
    val email: String = "",
    val emailValidationResult: ValidationResult = SuccessValidationResult,
    val eventName: String = "",
    val eventNameValidationResult: ValidationResult = SuccessValidationResult,
    val locale: Locale = Locale.getDefault(),
    val dateOfIssue: Date? = null,
    val maxAvailableDateOfIssue: Date? = null,
    val dateOfIssueValidationResult: ValidationResult = SuccessValidationResult,
    val dateOfEvent: Date? = null,
    val dateOfEventValidationResult: ValidationResult = SuccessValidationResult,
    val bankType: BankTypeUIModel = BankTypeUIModel.PRIVAT,
    val bankName: String = "",
    val bankNameValidationResult: ValidationResult = SuccessValidationResult,
    val iban: String = "",
    val ibanValidationResult: ValidationResult = SuccessValidationResult,
    val taxNumber: String = "",
    val taxNumberValidationResult: ValidationResult = SuccessValidationResult,
    val bankCode: String = "",
    val bankCodeValidationResult: ValidationResult = SuccessValidationResult,
    val conditionTerrorist: Boolean = false,
    val conditionSanctions: Boolean = false,
    val conditionEnemyCountry: Boolean = false,
    @StringRes val errorResId: Int? = null,
    val files: Map<FileCategoryUIModel, List<InsuranceFileUIModel>> = emptyMap(),
    val openFileUri: Uri? = null,

    @StringRes val fatalErrorMessageResId: Int? = null,
    @StringRes val nonfatalErrorMessageResId: Int? = null,
    val nonfatalErrorCause: Throwable? = null,
    @StringRes val nonfatalErrorMessageArg: Int? = null,
    @StringRes val nonfatalErrorTitleResId: Int? = null,
    val triggerCSIValuation: Boolean = false,
    val navigateBack: Boolean = false,
    val navigateToNewClaim: String? = null,
    val needToShowNavigateBackWarning: Boolean = false,
    val showNewClaimDialog: Boolean = false,
    @StringRes val messageResId: Int? = null,
    val isClaimCreated: Boolean = false,
    val claimId: String? = null,
    val nonfatalErrorDescriptionArg: Int? = null,
    @StringRes val nonfatalErrorDescriptionResId: Int? = null,
    @StringRes val conditionsError: Int? = null,
)
