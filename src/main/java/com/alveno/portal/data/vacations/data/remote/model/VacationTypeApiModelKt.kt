/*
 * Maps remote vacation types to data models, turning nullable flags into plain booleans.
 */
package com.alveno.portal.data.vacations.data.remote.model

import com.alveno.portal.domain.model.vacations.VacationTypeDataModel

fun List<VacationTypeApiModel>.toDataModelsList(): List<VacationTypeDataModel> = map { it.toDataModel() }

/**
 * A null flag counts as false, so fileRequired is true only when withFiles is exactly true.
 */
fun VacationTypeApiModel.toDataModel(): VacationTypeDataModel = VacationTypeDataModel(
    code = code,
    name = name,
    amount = amount,
    maxAdvanceDays = maxAdvanceDays,
    isLimited = isLimited == true,
    fileRequired = withFiles == true
)
