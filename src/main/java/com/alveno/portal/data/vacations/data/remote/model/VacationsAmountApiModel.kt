/*
 * Converts vacation-balance API responses into domain data models, replacing every missing day
 * count with 0 and a missing limit-type list with an empty list. The list extensions map
 * element-wise through the single-item converters, so nested limit types are converted within the
 * parent conversion.
 */
package com.alveno.portal.data.vacations.data.remote.model

import com.alveno.portal.domain.model.vacations.LimitTypeDataModel
import com.alveno.portal.domain.model.vacations.VacationsAmountDataModel

public data class VacationsAmountApiModel(
    val name: String,
    val accruedDays: Int?,
    val daysUnderReview: Int?,
    val availableDays: Int?,
    val limitTypes: List<LimitTypeApiModel>?,
)

/**
 * Name passes through unchanged; a null availableDays becomes 0, so callers cannot tell an absent
 * value from zero.
 */
public fun VacationsAmountApiModel.toDataModel(): VacationsAmountDataModel {
    return VacationsAmountDataModel(
        name = this.name,
        accruedDays = this.accruedDays ?: 0,
        daysUnderReview = this.daysUnderReview ?: 0,
        availableDays = this.availableDays ?: 0,
        limitTypes = this.limitTypes?.toDataModelList() ?: emptyList(),
    )
}

public fun List<LimitTypeApiModel>.toDataModelList(): List<LimitTypeDataModel> {
    return map { it.toDataModel() }
}

public fun List<VacationsAmountApiModel>.toDataModelsList(): List<VacationsAmountDataModel> {
    return map { it.toDataModel() }
}

public fun LimitTypeApiModel.toDataModel(): LimitTypeDataModel {
    return LimitTypeDataModel(
        name = this.name,
        accruedDays = this.accruedDays ?: 0,
    )
}
