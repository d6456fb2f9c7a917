/*
 * Limit type with a required name; the accrued days may be absent as null.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class LimitTypeApiModel(
    val name: String,
    val accruedDays: Int?
)
