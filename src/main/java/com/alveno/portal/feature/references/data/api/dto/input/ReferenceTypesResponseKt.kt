package com.alveno.portal.feature.references.data.api.dto.input

import app.references.ReferenceTypeData
import com.alveno.portal.feature.references.domain.model.ReferenceType

/**
 * Returns null when [id] does not match a known [ReferenceType]; such types are skipped by [toDomainList].
 */
fun ReferenceTypeDto.toDomain(): ReferenceTypeData? {
    // Unknown type ids end the mapping here, so the subtypes are never converted for them.
    val type = ReferenceType.fromId(id) ?: return null
    return ReferenceTypeData(
        type = type,
        referenceSubTypes = referenceSubTypes.toDomainList()
    )
}

/**
 * The output can be shorter than the input; it is empty when no id matches.
 */
fun List<ReferenceTypeDto>.toDomainList(): List<ReferenceTypeData> =
    mapNotNull { it.toDomain() }
