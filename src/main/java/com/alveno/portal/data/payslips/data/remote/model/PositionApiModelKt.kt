/*
 * Maps remote position records to PositionDataModel, one output per input in the same order. Each
 * nested object is reduced to its name string.
 */
@file:JvmName("PositionApiModelKt")

package com.alveno.portal.data.payslips.data.remote.model

import app.position.Position

fun PositionApiModel.toDataModel(): Position {
    return Position(
        personnelNumber = this.personnelNumber,
        employeeType = this.employeeType,
        positionName = this.positionName?.name,
        departmentName = this.departmentName?.name,
        enterpriseName = this.enterpriseName?.name
    )
}

fun List<PositionApiModel>.toDataModelList(): List<Position> {
    return this.map { it.toDataModel() }
}
