/*
 * Converts sub-type DTOs into ReferenceSubType domain objects, resolving the position and
 * date-format strings to enum entries by exact name match and dropping deprecated entries when
 * converting lists.
 */
package com.alveno.portal.feature.references.data.api.dto.input

import com.alveno.portal.feature.references.domain.model.FormatDate
import com.alveno.portal.feature.references.domain.model.PositionSupport
import app.references.ReferenceSubType

fun ReferenceSubTypeDto.toDomain(): ReferenceSubType {
    // Unknown position names fall back to All
    val position = PositionSupport.entries.firstOrNull { it.name == position } ?: PositionSupport.All
    // A null formatDate and one matching no FormatDate entry name both become null.
    val formatDate = formatDate?.let { date -> FormatDate.entries.firstOrNull { it.name == date } }
    return ReferenceSubType(
        id,
        name,
        nameEng,
        isDeprecated,
        position,
        withSMS,
        withPeriod,
        formatDate,
        withPullerInfo,
        withAlimonyInfo,
        withEnglish,
        withIncomeDetails,
        withPurpose,
        withPost,
        withAddress,
        withFile,
        isActiveEReference,
        isSapEnglishSupported
    )
}

/**
 * Deprecated entries are dropped before mapping, so three inputs with one deprecated give two
 * results in their original order.
 */
fun List<ReferenceSubTypeDto>.toDomainList(): List<ReferenceSubType> {
    return this
        .filterNot { it.isDeprecated }
        .map(ReferenceSubTypeDto::toDomain)
}
