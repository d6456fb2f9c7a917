/*
 * Flattens position DTOs into domain Position objects by keeping the nested names and dropping the
 * ids.
 */
package com.alveno.portal.feature.references.data.api.dto.input

import app.references.Position

fun PositionDto.toDomain(): Position {
    return Position(
        unit = unit.name,
        enterprise = enterprise.name,
        position = position.name,
        isMain = isMain,
        personnelNumber = personnelNumber,
        employeeType = employeeType,
    )
}

fun List<PositionDto>.toDomainList(): List<Position> {
    return mapNotNull { it.toDomain() }
}
