/*
 * Describes a reference subtype: its names, a deprecation flag, position support, a date format,
 * and Boolean flags for features such as SMS, period, address and file.
 */
package app.references

import com.alveno.portal.feature.references.domain.model.FormatDate
import com.alveno.portal.feature.references.domain.model.PositionSupport

/**
 * formatDate is the only nullable field; every flag is a plain Boolean.
 */
data class ReferenceSubType(
    val id: Int,
    val name: String,
    val nameEng: String,

    val isDeprecated: Boolean,
    val positionSupport: PositionSupport,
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
    val isActiveEReference: Boolean,
    val isSapEnglishSupported: Boolean,
)
