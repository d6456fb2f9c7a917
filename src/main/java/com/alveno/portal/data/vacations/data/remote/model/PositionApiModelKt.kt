/*
 * Flattens API position records into domain models, keeping only each nested object's name.
 */
@file:JvmName("PositionApiModelKt")

package com.alveno.portal.data.vacations.data.remote.model

import app.position.Position

/**
 * A missing nested object gives a null name, because each is read through a safe call.
 */
fun PositionApiModel.toDataModel(): Position {
    return Position(
        personnelNumber = personnelNumber,
        employeeType = this.employeeType,
        positionName = this.positionName?.name,
        departmentName = this.departmentName?.name,
        enterpriseName = this.enterpriseName?.name
    )
}

fun List<PositionApiModel>.toDataModelList(): List<Position> {
    return map { it.toDataModel() }
}
