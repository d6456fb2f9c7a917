/*
 * Immutable holder for one subtype: an id and name, a set of boolean flags, an optional date
 * format and a required position-support value. Equality and copy come from all of these fields.
 */
package app.models

import com.alveno.portal.feature.references.domain.model.FormatDate
import com.alveno.portal.feature.references.domain.model.PositionSupport

data class ReferenceSubTypeUIModel(
    val id: Int,
    val name: String,
    val withSMS: Boolean,
    val withPeriod: Boolean,
    val formatDate: FormatDate?,
    val withPullerInfo: Boolean,
    val withAlimonyInfo: Boolean,
    val withEnglish: Boolean,
    val withIncomeDetails: Boolean,
    val withPurpose: Boolean,
    val withPost: Boolean,
    val withAddress: Boolean,
    val withFile: Boolean,
    val positionSupport: PositionSupport,
    val isActiveEReference: Boolean,
    val isSapEnglishSupported: Boolean
)
