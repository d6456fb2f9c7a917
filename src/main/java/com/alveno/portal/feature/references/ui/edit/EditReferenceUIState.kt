/*
 * Holds everything the edit-reference form displays as one value: a visibility flag for each form
 * section, each field's current input with its ValidationResult and, where present, Date bounds,
 * and the option lists for subtypes, purposes, receive types and urgencies. Fields after the Event
 * marker carry scroll targets, error messages, navigation and dialog requests. Its properties are
 * all val, so a changed state is a new instance, typically made with the data class copy().
 * Equality compares every property, so two states holding the same values are equal.
 */
package com.alveno.portal.feature.references.ui.edit

import app.models.ReceiveTypeUIModel
import app.models.ReferenceSubTypeUIModel
import app.references.Position
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.core.uicomponents.textfields.Year
import com.alveno.portal.feature.references.ui.model.PurposeUIModel
import com.alveno.portal.feature.references.ui.model.UrgencyUIModel
import java.util.Date
import com.alveno.portal.feature.references.ui.edit.ReferenceFileUIModel
import java.util.Locale

/**
 * Every property except showLooseDataWarning lacks a default, so each construction must pass all
 * of the others, while showLooseDataWarning is false unless given. The period and year fields pair
 * a nullable value with nullable Date bounds, so any of them can be absent. selectedPositions is a
 * Set, so a Position is held at most once there, whereas allPositions is a List that keeps order
 * and allows repeats. The Int? fields, such as topBarTitle, errorMessage and popupTextResId, can
 * each be null.
 */
data class EditReferenceUIState(
    val topBarTitle: Int?,
    // Composite state
    val isLoading: Boolean,
    val showOnTopLoader: Boolean,
    val isSaveEnabled: Boolean,
    val showReferenceSubtype: Boolean,
    val showFixedElements: Boolean,
    val showSmsSwitch: Boolean,
    val showPeriods: Boolean,
    val showYear: Boolean,
    val showPullerInfo: Boolean,
    val showAlimonyInfo: Boolean,
    val showAmountIncome: Boolean,
    val showEnglish: Boolean,
    val showDisplayIncomeDetails: Boolean,
    val showPurpose: Boolean,
    val showReceiveType: Boolean,
    val showPostOfficeAddress: Boolean,
    val showUrgency: Boolean,
    val showDesiredReceivingDate: Boolean,
    val showNumberOfCopies: Boolean,
    val showEReferenceInfoText: Boolean,
    val showPositions: Boolean,
    val showFiles: Boolean,
    // Sub Types
    val subTypes: List<ReferenceSubTypeUIModel>,
    val subTypeValue: ReferenceSubTypeUIModel?,
    val subTypeValidationResult: ValidationResult,
    val chooseSybTypeSheetTitle: Int?,
    // Description
    val description: String,
    // SMS
    val isEnabledSMS: Boolean,
    // Income details
    val showIncomeDetails: Boolean,
    // Phone number
    val contactNumber: String,
    val contactNumberValidationResult: ValidationResult,
    // People who get document instead
    val isVisiblePuller: Boolean,
    val pullerName: String,
    val isPullerNameEnabled: Boolean,
    val isPullerNameMandatory: Boolean,
    val pullerNameValidationResult: ValidationResult,
    // Recipient (alimony)
    val isVisibleRecipientAlimony: Boolean,
    val recipientNameAlimony: String,
    val isRecipientNameAlimonyEnabled: Boolean,
    val isRecipientNameAlimonyMandatory: Boolean,
    val recipientNameAlimonyValidationResult: ValidationResult,
    // Display amount of income
    val isVisibleAmountIncome: Boolean,
    // English
    val isEnglish: Boolean,
    val englishName: String,
    val isEnglishNameEnabled: Boolean,
    val isEnglishNameMandatory: Boolean,
    val englishNameValidationResult: ValidationResult,
    // Periods
    val locale: Locale,
    val periodFrom: MonthYear?,
    val minAvailablePeriodFrom: Date?,
    val maxAvailablePeriodFrom: Date?,
    val periodFromValidationResult: ValidationResult,
    val periodTo: MonthYear?,
    val minAvailablePeriodTo: Date?,
    val maxAvailablePeriodTo: Date?,
    val periodToValidationResult: ValidationResult,
    // Year
    val year: Year?,
    val minAvailableYear: Date?,
    val maxAvailableYear: Date?,
    val yearValidationResult: ValidationResult,
    // Purposes
    val purposes: List<PurposeUIModel>,
    val purposeValue: PurposeUIModel?,
    val purposeValidationResult: ValidationResult,
    // Receive types
    val receiveTypes: List<ReceiveTypeUIModel>,
    val receiveTypeValue: ReceiveTypeUIModel?,
    val receiveTypeValidationResult: ValidationResult,
    // Post office address
    val postOfficeAddress: String,
    val postOfficeAddressValidationResult: ValidationResult,
    // Urgencies
    val urgencies: List<UrgencyUIModel>,
    val urgencyValue: UrgencyUIModel?,
    // Desired receiving date
    val desiredReceivingDate: Date?,
    val minAvailableDesiredReceivingDate: Date?,
    val desiredReceivingDateValidationResult: ValidationResult,
    // Number Of Copies
    val numberOfCopies: String,
    val numberOfCopiesValidationResult: ValidationResult,
    // Positions
    val allPositions: List<Position>,
    val selectedPositions: Set<Position>,
    val positionsValidationResult: ValidationResult,
    val isPositionsEditable: Boolean,
    // Files
    val files: List<ReferenceFileUIModel>,
    val filesValidationResult: ValidationResult,
    // Event
    val scrollTo: ReferenceField?,
    val errorMessageTitle: Int?,
    val errorMessage: Int?,
    val errorMessageArg: Int?,
    val navigateToReference: Int?,
    val popupTextResId: Int?,
    val navigateBack: Boolean,
    val showReferencesCreatedDialog: Boolean,
    val showUpdatePersonalDataReferencesCreatedDialog: Boolean,
    val needToShowNavigateBackWarning: Boolean,
    val needToShowChangeSubTypeWarning: Boolean,
    val showLooseDataWarning: Boolean = false,
    val showSubTypeValidationErrorDialog: Boolean,
)
