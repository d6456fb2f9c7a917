/*
 * Vacation type as received remotely; every field is optional and defaults to null.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class VacationTypeApiModel(
    val code: String? = null,
    val name: String? = null,
    val amount: Int? = null,
    val maxAdvanceDays: Int? = null,
    val isLimited: Boolean? = null,
    val withFiles: Boolean? = null
)
