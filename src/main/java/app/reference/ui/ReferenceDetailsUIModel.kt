/*
 * Gathers the details of one reference into a single value. It combines the type, subtype,
 * executor, alimony and puller models in this package with imported status, urgency, receiving,
 * position, purpose and address-type models. All dates are held as strings.
 */
package app.reference.ui

import app.models.ReceiveTypeUiModel
import app.position.PositionUIModel
import com.alveno.portal.feature.references.ui.ReferenceStatusUIModel
import com.alveno.portal.feature.references.ui.model.CityTypeUIModel
import com.alveno.portal.feature.references.ui.model.PurposeUIModel
import com.alveno.portal.feature.references.ui.model.StreetTypeUIModel
import com.alveno.portal.feature.references.ui.model.UrgencyUIModel

/**
 * Only these fields are required: id, status, type, subtype, urgency, creation date, position,
 * executor, the three visibility flags, city type, city, street type, street, house number and the
 * two file lists; everything else may be null. The file lists are mutable ArrayLists whose entries
 * may be null, and copy() shares the same lists rather than duplicating them.
 */
data class ReferenceDetailsUIModel(
    val id: String,
    val status: ReferenceStatusUIModel,
    val referenceType: ReferenceTypeDetailsUIModel,
    val referenceSubType: ReferenceSubTypeDetailsUIModel,
    val contactNumber: String?,
    val urgency: UrgencyUIModel,
    val wishingDate: String?,
    val creationDate: String,
    val executionDate: String?,
    val description: String?,
    val quantity: String?,
    val periodFrom: String?,
    val periodTo: String?,
    val year: String?,
    val isEnglish: Boolean?,
    val englishName: String?,
    val receivingMethod: ReceiveTypeUiModel?,
    val positionInfo: PositionUIModel,
    val fullName: String?,
    val executor: ExecutorUIModel,
    val postAddress: String?,
    val isVisibleAmountIncome: Boolean,
    val alimonyInfo: AlimonyInfoUIModel?,
    val isVisiblePuller: Boolean,
    val pullerInfo: PullerInfoUIModel?,
    val isVisibleRecipientAlimony: Boolean,
    val isEnabledSMS: Boolean?,
    val showIncomeDetails: Boolean?,
    val purpose: PurposeUIModel?,
    val zipCode: String?,
    val cityType: CityTypeUIModel,
    val city: String,
    val streetType: StreetTypeUIModel,
    val street: String,
    val houseNumber: String,
    val apartment: String?,
    val hrFiles: ArrayList<String?>,
    val employeeFiles: ArrayList<String?>,
)
