/*
 * Converts domain vacation-limit models into UI models, turning day counts into strings and
 * choosing the color for available days.
 */
package com.alveno.portal.feature.vacations.ui.limits

import com.alveno.portal.domain.model.vacations.LimitTypeDataModel
import com.alveno.portal.domain.model.vacations.VacationsAmountDataModel
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

fun LimitTypeDataModel.toLimitTypeUIModel() = LimitTypeUIModel(
    name = name,
    accruedDays = accruedDays.toString()
)

/**
 * The color depends only on the sign of availableDays: 3 gives paletteColor7, while 0 or any
 * negative count gives paletteColor27.
 */
fun VacationsAmountDataModel.toLimitUIModel() = LimitUIModel(
    name = name,
    accruedDays = accruedDays.toString(),
    daysUnderReview = daysUnderReview.toString(),
    availableDays = availableDays.toString(),
    availableDaysColor = if (availableDays > 0) AppColorPalette.paletteColor7 else AppColorPalette.paletteColor27,
    limitTypes = limitTypes.toLimitTypeUIModels()
)

/**
 * Both list mappers keep the input's order and size, and an empty list maps to an empty list.
 */
fun List<LimitTypeDataModel>.toLimitTypeUIModels(): List<LimitTypeUIModel> = map { it.toLimitTypeUIModel() }

fun List<VacationsAmountDataModel>.toLimitUIModels(): List<LimitUIModel> = map { it.toLimitUIModel() }
