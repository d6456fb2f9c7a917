/*
 * Gathers everything about one reference: type and subtype, contact, dates, period, language
 * options, position, executor, postal address parts, flags and two separate file lists.
 */
package app.references

import com.alveno.portal.feature.references.domain.model.CityType
import com.alveno.portal.feature.references.domain.model.Purpose
import com.alveno.portal.feature.references.domain.model.ReferenceStatus
import com.alveno.portal.feature.references.domain.model.StreetType
import com.alveno.portal.feature.references.domain.model.Urgency
import java.util.Date

/**
 * Only id, status, type, subtype, urgency, creation date, position, executor and both file lists
 * are non-null; every other field may be null, including the Boolean flags, which so have three
 * states. Files are kept apart as HR files and employee files.
 */
data class ReferenceDetails(
    val id:Int,
    val status: ReferenceStatus,
    val referenceType: ReferenceTypeDetails,
    val referenceSubType: ReferenceSubTypeDetails,

    val contactNumber: String?,
    val urgency: Urgency,
    val wishingDate: Date?,
    val creationDate: Date,
    val executionDate: Date?,
    val description: String?,

    val quantity : Int?,
    val periodFrom: Date?,
    val periodTo: Date?,

    val isEnglish: Boolean?,
    val englishName: String?,
    val receivingMethod: ReceiveType?,

    val position: Position,
    val fullName: String?, // Ф.И.О.
    val executor: Executor,
    val postAddress: String?,
    val alimonyInfo: AlimonyInfo?, //по алиментам
    val pullerInfo: PullerInfo?,
    val isEnabledSMS: Boolean?,
    val showIncomeDetails: Boolean?,
    val purpose: Purpose?,
    val zipCode: String?,
    val cityType: CityType?,
    val city: String?,
    val streetType:StreetType?,
    val street: String?,
    val houseNumber: String?,
    val apartment: String?,

    val hrFiles:List<ReferenceFile>,
    val employeeFiles:List<ReferenceFile>,

    )
