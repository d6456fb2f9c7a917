/*
 * Holds optional days, hours and sum figures for one payslip earning.
 */
package com.alveno.portal.payslips.domain.model

import ef.c_2

data class Earn(
    @c_2("days")
    val days: Float?,
    @c_2("hours")
    val hours: Float?,
    @c_2("sum")
    val sum: Float?,
)
