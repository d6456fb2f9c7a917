/*
 * Holds the fields of one reference request; the three ids are vals and every other field is a
 * var, so values can change after construction.
 */
package app.references

import com.alveno.portal.feature.references.domain.model.Purpose
import com.alveno.portal.feature.references.domain.model.Urgency
import java.util.Date

/**
 * referenceId, referenceTypeId, referenceSubTypeId, contactNumber and personnelNumbers have no
 * usable default beyond referenceId's null, so the others must be passed; urgency starts at
 * ReferenceDefaults.defaultUrgency, numberOfCopies at 1, files empty, and text fields use an empty
 * string rather than null when unset.
 */
data class EditReference(
    val referenceId: Int? = null,
    val referenceTypeId: Int?,
    val referenceSubTypeId: Int?,
    var description: String = "",
    var contactNumber: String,

    var isEnabledSMS: Boolean? = null,
    var periodFrom: Date? = null,
    var periodTo: Date? = null,
    var year: Date? = null,

    var isVisiblePuller: Boolean? = null,
    var pullerName: String = "",

    var isVisibleRecipientAlimony: Boolean? = null,
    var recipientNameAlimony: String = "",
    var isVisibleAmountIncome: Boolean? = null,

    var isEnglish: Boolean? = null,
    var englishName: String = "",

    var showIncomeDetails: Boolean? = null,

    var purpose: Purpose? = null,

    var receiveTypeId: Int? = null,
    var postOfficeAddress: String = "",
    var urgency: Urgency = ReferenceDefaults.defaultUrgency,
    var desiredReceivingDate: Date? = null,
    var numberOfCopies: Int? = 1,
    var personnelNumbers: Set<String>,
    var files: List<EditReferenceFile> = emptyList()
)
