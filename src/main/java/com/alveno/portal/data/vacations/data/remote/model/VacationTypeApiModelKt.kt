/*
 * Maps remote vacation types to data models, turning nullable flags into plain booleans.
 */
package com.alveno.portal.data.vacations.data.remote.model

import app.vacations.model.VacationType

fun List<VacationTypeApiModel>.toDataModelsList(): List<VacationType> = map { it.toDataModel() }

/**
 * A null flag counts as false, so fileRequired is true only when withFiles is exactly true.
 */
fun VacationTypeApiModel.toDataModel(): VacationType = VacationType(
    code = code,
    name = name,
    amount = amount,
    maxAdvanceDays = maxAdvanceDays,
    isLimited = isLimited == true,
    withFiles = withFiles == true
)
