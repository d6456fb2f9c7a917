/*
 * Holds an error code and message for a vacation upsert call.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class UpsertVacationErrorResponse(
    val code: Int,
    val message: String
)
