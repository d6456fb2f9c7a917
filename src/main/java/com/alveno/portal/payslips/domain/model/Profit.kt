/*
 * Immutable payslip line item holding a period, code, short and long texts, days, hours and sum,
 * all nullable.
 */
package com.alveno.portal.payslips.domain.model

import ef.c_2

data class Profit(
    @c_2("per") val per: String?,
    @c_2("code") val code: String?,
    @c_2("codeTxt") val codeTxt: String?,
    @c_2("codeTxtLong") val codeTxtLong: String?,
    @c_2("days") val days: Float?,
    @c_2("hours") val hours: Float?,
    @c_2("sum") val sum: Float?,
    val isHead: Boolean,
)
