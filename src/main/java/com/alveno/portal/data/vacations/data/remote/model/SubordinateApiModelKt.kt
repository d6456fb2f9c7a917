/*
 * Copies a subordinate API record field by field into the app's domain model, with no parsing or
 * validation, so nothing is dropped or defaulted.
 */
@file:JvmName("SubordinateApiModelKt")

package com.alveno.portal.data.vacations.data.remote.model

import subordinate.Subordinate

fun SubordinateApiModel.toDomainModel(): Subordinate {
    return Subordinate(
        id = id,
        name = name,
        email = email,
        position = positionName,
        personnelNumber = personnelNumber,
        company = companyName,
        department = unitName
    )
}
