/*
 * Immutable line item with a period, code, texts and sum, without days or hours.
 */
package com.alveno.portal.payslips.domain.model

import ef.c_2

data class Retention(
    @c_2("per") val per: String?,
    @c_2("code") val code: String?,
    @c_2("codeTxt") val codeTxt: String?,
    @c_2("codeTxtLong") val codeTxtLong: String?,
    @c_2("sum") val sum: Float?,
    val isHead: Boolean
)
