/*
 * Flattens a received position into the domain Position, taking each nested object's name, or null
 * when that object is missing. isActive is not carried over.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

import app.position.Position

fun PositionDto.toDomain() = Position(
    personnelNumber = this.personnelNumber,
    employeeType = this.employeeType,
    positionName = this.positionName?.name,
    departmentName = this.departmentName?.name,
    enterpriseName = this.enterpriseName?.name,
)

fun List<PositionDto>.toDomainList() = this.map { it.toDomain() }
