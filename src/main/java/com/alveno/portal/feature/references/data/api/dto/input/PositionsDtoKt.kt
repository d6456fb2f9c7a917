package com.alveno.portal.feature.references.data.api.dto.input

import positions.ReferencePosition

/**
 * Nullable names pass through unchanged into the domain model.
 */
fun PositionDto.toDomain(): ReferencePosition {
    return ReferencePosition(
        unitName = unit.name,
        entityName = enterprise.name,
        positionName = position.name,
        isItMain = isMain,
        employeeNumber = personnelNumber,
        employeeTypeString = employeeType,
    )
}

fun List<PositionDto>.toDomainList(): List<ReferencePosition> {
    return mapNotNull { it.toDomain() }
}
