package com.alveno.portal.feature.references.data.api.dto.input

import com.alveno.portal.feature.core.extensions.parseDate
import app.references.Reference
import com.alveno.portal.feature.references.domain.model.ReferenceStatus

/**
 * Maps API DTO to domain [Reference]. Returns null if [creationDate] cannot be parsed as `yyyy-MM-dd`.
 * Unknown [status] falls back to [ReferenceStatus.DRAFT].
 */
fun ReferenceDto.toDomain(): Reference? {
    // The date must match yyyy-MM-dd exactly, otherwise the whole row is dropped instead of
    // failing.
    val createdDate = creationDate.parseDate("yyyy-MM-dd", false) ?: return null
    // A missing receiving method leaves both names null instead of failing the mapping.
    return Reference(
        id = id,
        creationDate = createdDate,
        referenceTypeName = referenceTypeName,
        referenceTypeNameEng = referenceTypeNameEng,
        receivingMethod = receivingMethod?.name,
        receivingMethodEng = receivingMethod?.nameEng,
        status = ReferenceStatus.fromTitle(status) ?: ReferenceStatus.DRAFT
    )
}

/** Same as [toDomain] for each element; rows that fail [toDomain] are omitted. */
fun List<ReferenceDto>.toDomainList(): List<Reference> = mapNotNull { it.toDomain() }
