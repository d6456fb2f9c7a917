/*
 * Copies a subordinate API record field by field into the app's domain model, with no parsing or
 * validation, so nothing is dropped or defaulted.
 */
@file:JvmName("SubordinateApiModelKt")

package com.alveno.portal.data.vacations.data.remote.model

import app.subordinate.SubordinateDomainModel

fun SubordinateApiModel.toDomainModel(): SubordinateDomainModel {
    return SubordinateDomainModel(
        id = id,
        name = name,
        email = email,
        positionName = positionName,
        personnelNumber = personnelNumber,
        companyName = companyName,
        unitName = unitName
    )
}
