/*
 * Extension functions that derive form state for the vacation edit screen from the mutable
 * EditVacationUIModel: day counts, limit checks and the allowed date range. getDurationDays and
 * the type's amount feed getRemainingDays, which feeds isExceedingLimit, which feeds isComplete.
 * The date bounds work in pairs: getMaxEndDate limits the end from the chosen start, and
 * getMinStartDate limits the start from the chosen end, both using amount plus maxAdvanceDays.
 */
package com.alveno.portal.domain.model.vacations

import util.ifBothNotNull
import com.alveno.portal.domain.other.addDays
import com.alveno.portal.domain.other.addYears
import com.alveno.portal.domain.other.calendarOf
import com.alveno.portal.domain.other.daysBetween
import com.alveno.portal.domain.other.now
import java.util.Calendar
import java.util.Date
import app.vacations.model.UpsertVacation
import com.alveno.portal.feature.vacations.ui.VacationTypeUIModel
import vacation.ui.VacationDetailsUIModel

/**
 * Returns the positive overrun of the duration past the type's amount, or null when the duration
 * fits or either value is missing; amount 10 and duration 14 give 4.
 */
fun EditVacationUIModel.getRemainingDays(): Int? {
    return getDurationDays()?.let { duration ->
        getVacationTypeDays()?.let { limitDays ->
            val result = limitDays - duration
            return if (result < 0) result * -1 else null
        }
    }
}

fun EditVacationUIModel.getMaxAvailableVacationDays(): Int? {
    return vacationType?.takeIf { it.isLimited }?.let {
        ifBothNotNull(it.amount, it.maxAdvanceDays) { amount, advance -> amount + advance }
    }
}

/**
 * The end is start plus amount+advance-1 days because both ends count, so amount 10 and advance 3
 * from day 1 end on day 13, but never after one year from now, which is the end in every other case.
 */
fun EditVacationUIModel.getMaxEndDate(): Date {
    val maxDate = Date().addYears(1)
    return ifBothNotNull(vacationType, startDate) { _, startDate ->
        return@ifBothNotNull getMaxAvailableVacationDays()?.let { startDate.addDays(it - 1).takeIf { it.before(maxDate) } } ?: maxDate
    } ?: maxDate
}

fun EditVacationUIModel.getDefaultEndDate(): Date {
    return endDate ?: Date().addYears(1)
}

private fun getTodayAtMidnight(): Date {
    return now().calendarOf().apply {
        val currentTime = get(Calendar.HOUR_OF_DAY)
        // From 19:00 on, today is skipped and the next day's midnight is used.
        if (currentTime > 18) add(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}

fun EditVacationUIModel.getDefaultStartDate(): Date {
    return startDate ?: getTodayAtMidnight()
}

fun EditVacationUIModel.getMinStartDate(): Date {
    val minDate = getTodayAtMidnight()
    return ifBothNotNull(vacationType, endDate) { _, endDate ->
        return@ifBothNotNull getMaxAvailableVacationDays()?.let { daysAmount ->
            endDate.addDays(-daysAmount + 1).takeIf { it.after(minDate) }
        }
    } ?: minDate
}

fun EditVacationUIModel.getVacationTypeDays(): Int? {
    return vacationType?.amount
}

fun EditVacationUIModel.getDurationDays(): Int? {
    val end = endDate ?: return null
    val start = startDate ?: return null
    return start.daysBetween(end, true)
}

fun EditVacationUIModel.isExceedingLimit(): Boolean {
    // A limited type without any available days can never be satisfied
    if (vacationType?.run { isLimited && amount == 0 && maxAdvanceDays == 0 } == true) {
        return true
    }
    // A missing maxAdvanceDays means no ceiling; amount 10, advance 3 and duration 14 give an
    // overrun of 4, which is greater than 3, so the result is true.
    return (getRemainingDays() ?: 0) > (vacationType?.maxAdvanceDays ?: Int.MAX_VALUE)
}

fun EditVacationUIModel.hasAnyInput(): Boolean {
    return vacationType != null || startDate != null || endDate != null || comment.isNotEmpty()
}

fun EditVacationUIModel.isComplete(): Boolean {
    return vacationType != null && startDate != null && endDate != null && !isExceedingLimit()
}

fun EditVacationUIModel.toSubmission(): UpsertVacation? {
    val start = this.startDate ?: return null
    val end = this.endDate ?: return null
    val vTypeCode = this.vacationType?.code ?: return null
    return UpsertVacation(
        start, end, vTypeCode, comment, personnelNumber
    )
}

fun VacationDetailsUIModel.toEditVacationUIModel(vacationTypes: List<VacationTypeUIModel>): EditVacationUIModel {
    // vacationType stays null when no type code matches holidayCode.
    val vType = vacationTypes.firstOrNull { it.code == holidayCode }
    return EditVacationUIModel(startDate, finishDate, vType, comment ?: "", personnelNumber)
}
