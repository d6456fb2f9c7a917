package com.alveno.portal.feature.references.data.api.dto.input

import app.references.Position as ReferencePosition

/**
 * Nullable names pass through unchanged into the domain model.
 */
fun PositionDto.toDomain(): ReferencePosition {
    return ReferencePosition(
        unit = unit.name,
        enterprise = enterprise.name,
        position = position.name,
        isMain = isMain,
        personnelNumber = personnelNumber,
        employeeType = employeeType,
    )
}

fun List<PositionDto>.toDomainList(): List<ReferencePosition> {
    return mapNotNull { it.toDomain() }
}
