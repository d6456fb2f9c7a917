/*
 * Holds an error's numeric code together with its message text.
 */
package com.alveno.portal.feature.payslips.data.api.dto.input

data class ErrorResponse(
    val code: Int,
    val message: String
)
