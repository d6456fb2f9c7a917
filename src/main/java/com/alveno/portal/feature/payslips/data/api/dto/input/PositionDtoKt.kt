/*
 * Flattens PositionDto into the domain Position by taking the name out of each nested object. A
 * missing object gives null.
 */
@file:JvmName("PositionDtoKt")

package com.alveno.portal.feature.payslips.data.api.dto.input

import app.position.Position

fun PositionDto.toDomain(): Position {
    return Position(
        personnelNumber = personnelNumber,
        employeeType = employeeType,
        positionName = positionName?.name,
        departmentName = departmentName?.name,
        enterpriseName = enterpriseName?.name
    )
}

/**
 * Keeps the element order, and an empty input gives an empty list.
 */
fun List<PositionDto>.toDomainList(): List<Position> {
    return this.map { it.toDomain() }
}
