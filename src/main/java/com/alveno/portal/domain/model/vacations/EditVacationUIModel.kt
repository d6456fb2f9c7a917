/*
 * Mutable form state edited in place; every field except personnelNumber may be unset, and comment
 * starts as an empty string rather than null.
 */
package com.alveno.portal.domain.model.vacations

import java.util.Date

data class EditVacationUIModel(
    var startDate: Date? = null,
    var endDate: Date? = null,
    var vacationType: VacationTypeUiModel? = null,
    var comment: String = "",
    var personnelNumber: String
)
