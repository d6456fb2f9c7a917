package com.alveno.portal.feature.vacations.edit

import app.vacations.model.VacationType
import com.alveno.portal.feature.vacations.ui.VacationStatusMessages
import com.alveno.portal.feature.vacations.ui.VacationTypeUIModel

/**
 * The vacation types a position may ask for, as the type picker shows them. A type that needs a
 * word of warning (VacationStatusMessages by type code) carries that note.
 */
object VacationTypeMapper {
    fun toVacationTypes(types: List<VacationType>): List<VacationTypeUIModel> = types.map { type ->
        VacationTypeUIModel(
            code = type.code ?: "",
            name = type.name ?: "",
            amount = type.amount,
            maxAdvanceDays = type.maxAdvanceDays,
            isLimited = type.isLimited,
            withFiles = type.withFiles,
            noteResId = (VacationStatusMessages.errorMessages as Map<*, *>)[type.code] as Int?,
        )
    }
}
