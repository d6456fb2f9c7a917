package com.alveno.portal.feature.references.ui.edit

import app.models.ReferenceSubTypeUIModel
import app.references.EditReference
import com.alveno.portal.feature.references.domain.model.FormatDate
import com.alveno.portal.feature.references.domain.model.ReferenceType
import subtypemappers.findSubtype

// Declared nowhere in the first commit; written from their caller, EditReferenceViewModel.

/** A request the server already holds. */
internal fun isSaved(reference: EditReference) = reference.referenceId != null

/** A held personal-data change, which goes to HR's review rather than being edited (the one type the list's chooser leaves out). */
internal fun isSentToReview(reference: EditReference) =
    isSaved(reference) && reference.referenceTypeId == ReferenceType.PERSONAL_DATA_CHANGE.id

/** Whether the chosen subtype asks for a period in that form. */
internal fun isDateRequired(reference: EditReference, subtypes: List<ReferenceSubTypeUIModel>, format: FormatDate) =
    subtypes.findSubtype(reference.referenceSubTypeId)?.let { it.withPeriod && it.formatDate == format } ?: false

/** A request not yet held by the server: the subtype's recipients come from the user's positions (the field callbacks). */
internal fun isFieldEmpty(reference: EditReference) = !isSaved(reference)

internal fun isFieldFilled(reference: EditReference) = isSaved(reference)

/** Whether the chosen subtype's electronic reference can be in English (the English switch keeps delivery 4 only then). */
internal fun isSubtypeEnabled(reference: EditReference, subtypes: List<ReferenceSubTypeUIModel>) =
    subtypes.findSubtype(reference.referenceSubTypeId)?.isSapEnglishSupported ?: false
