/*
 * Vacation type: its code, display name and a nullable limited flag.
 */
package com.alveno.portal.data.vacations.data

internal data class HolidayDataModel(
    val code: String?,
    val name: String?,
    val isLimited: Boolean?
)
