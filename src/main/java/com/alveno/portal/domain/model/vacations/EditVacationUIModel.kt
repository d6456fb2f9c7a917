/*
 * Mutable form state edited in place; every field except personnelNumber may be unset, and comment
 * starts as an empty string rather than null.
 */
package com.alveno.portal.domain.model.vacations

import com.alveno.portal.feature.vacations.ui.VacationTypeUIModel
import java.util.Date

data class EditVacationUIModel(
    var startDate: Date? = null,
    var endDate: Date? = null,
    var vacationType: VacationTypeUIModel? = null,
    var comment: String = "",
    var personnelNumber: String
)
