/*
 * Carries the fields needed to create or update a vacation; none may be null.
 */
package app.vacations.model

import java.util.Date

data class UpsertVacation(
    val startDate: Date,
    val finishDate: Date,
    val holidayCode: String,
    val comment: String,
    val personnelNumber: String
)
