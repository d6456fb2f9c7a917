/*
 * Carries a numeric code and a message, both non-null and required.
 */
package com.alveno.portal.data.payslips.data.remote.model

data class ErrorResponse(
    val code: Int,
    val message: String,
)
