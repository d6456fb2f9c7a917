package insurance.claim.edit

import android.net.Uri
import androidx.annotation.StringRes
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.insurance.ui.ui.model.BankTypeUIModel
import java.util.Date
import java.util.Locale

/**
 * Snapshot of the edit-claim screen state, with every property read-only. As a data class, a
 * change is made by copy() with the altered fields. Equality compares every property, so a state
 * that differs in any one field, such as a new Throwable in nonfatalErrorCause, never equals the
 * previous one. Most inputs keep their value next to their own ValidationResult, and files groups
 * paths under each ClaimDocType.
 */
data class EditClaimUIState(
    val showFullScreenLoader: Boolean,
    val showOnTopLoader: Boolean,
    @StringRes val popupTextResId: Int?,
    val isSaveEnabled: Boolean,
    val showCreateWarning: Boolean,
    val sections: List<ClaimSectionUIModel>,
    val currentSection: Int,
    val currentSubsection: Int,
    val passportNumber: String,
    val passportNumberValidationResult: ValidationResult,
    val issuedBy: String,
    val issuedByValidationResult: ValidationResult,
    val countryOfCitizenship: String,
    val countryOfCitizenshipValidationResult: ValidationResult,
    val countryOfResidence: String,
    val countryOfResidenceValidationResult: ValidationResult,
    val residentialAddress: String,
    val residentialAddressValidationResult: ValidationResult,
    val phone: String,
    val phoneValidationResult: ValidationResult,
    val email: String,
    val emailValidationResult: ValidationResult,
    val eventName: String,
    val eventNameValidationResult: ValidationResult,
    val locale: Locale,
    val dateOfIssue: Date?,
    val maxAvailableDateOfIssue: Date?,
    val dateOfIssueValidationResult: ValidationResult,
    val dateOfEvent: Date?,
    val dateOfEventValidationResult: ValidationResult,
    val bankType: BankTypeUIModel,
    val bankName: String,
    val bankNameValidationResult: ValidationResult,
    val iban: String,
    val ibanValidationResult: ValidationResult,
    val taxNumber: String,
    val taxNumberValidationResult: ValidationResult,
    val bankCode: String,
    val bankCodeValidationResult: ValidationResult,
    val conditionTerrorist: Boolean,
    val conditionSanctions: Boolean,
    val conditionEnemyCountry: Boolean,
    @StringRes val errorResId: Int?,
    val files: Map<ClaimDocType, List<FilePath>>,
    val openFileUri: Uri?,

    @StringRes val fatalErrorMessageResId: Int?,
    @StringRes val nonfatalErrorMessageResId: Int?,
    val nonfatalErrorCause: Throwable?,
    @StringRes val nonfatalErrorMessageArg: Int?,
    @StringRes val nonfatalErrorTitleResId: Int?,
    val triggerCSIValuation: Boolean,
    val navigateBack: Boolean,
    val navigateToNewClaim: String?,
    val needToShowNavigateBackWarning: Boolean,
)
