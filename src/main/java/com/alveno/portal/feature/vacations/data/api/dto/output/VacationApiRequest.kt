/*
 * Converts an UpsertVacation into a multipart form body with six text parts, turning both dates
 * into text and adding a fixed type part, with part names kept in private constants.
 */
package com.alveno.portal.feature.vacations.data.api.dto.output

import com.alveno.portal.feature.core.extensions.formatDate
import app.vacations.model.UpsertVacation
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal fun UpsertVacation.toApiRequest(): RequestBody {
    val builder = MultipartBody.Builder().apply {
        // FORM sets the multipart/form-data content type, because OkHttp's builder otherwise
        // defaults to multipart/mixed.
        setType(MultipartBody.FORM)
        // Both dates use the same pattern: four-digit year, then two-digit month and day.
        addFormDataPart(API_FIELD_START_DATE, startDate.formatDate("yyyy-MM-dd"))
        addFormDataPart(API_FIELD_FINISH_DATE, finishDate.formatDate("yyyy-MM-dd"))
        addFormDataPart(API_FIELD_HOLIDAY_CODE, holidayCode)
        addFormDataPart(API_FIELD_COMMENT, comment)
        addFormDataPart(API_FIELD_PERSONNEL_NUMBER, personnelNumber)
        // The type part is always Holiday, whatever the input holds.
        addFormDataPart(API_FIELD_TYPE, API_VALUE_TYPE_HOLIDAY)
    }
    return builder.build()
}

private const val API_FIELD_START_DATE = "startDate"
private const val API_FIELD_FINISH_DATE = "finishDate"
private const val API_FIELD_HOLIDAY_CODE = "holidayCode"
private const val API_FIELD_COMMENT = "comment"
private const val API_FIELD_PERSONNEL_NUMBER = "personnelNumber"
private const val API_FIELD_TYPE = "type"
private const val API_VALUE_TYPE_HOLIDAY = "Holiday"
